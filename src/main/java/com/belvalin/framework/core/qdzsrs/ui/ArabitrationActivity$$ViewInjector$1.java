/*
 * Forwards a click on the view with id textViewxl, wired in
 * ArabitrationActivity$$ViewInjector.inject, to chooseEducation() on the injected activity; the
 * ButterKnife debouncing base drops quick repeat clicks before doClick.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$1
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$1(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.chooseEducation();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
