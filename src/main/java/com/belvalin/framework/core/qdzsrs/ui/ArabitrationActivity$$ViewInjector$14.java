/*
 * Calls addCompany() on the activity when the abbari view is clicked;
 * ArabitrationActivity$$ViewInjector.inject attaches it with no field for that view, and quick
 * repeat clicks are debounced away.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$14
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$14(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.addCompany();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
