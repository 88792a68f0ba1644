/*
 * Calls onBackClick() on the activity when the button_topBack view is clicked;
 * ArabitrationActivity$$ViewInjector.inject attaches it without storing that view, and the
 * debouncing base skips rapid repeats.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$13
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$13(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.onBackClick();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
