/*
 * Sends a click on the textViewsqzc view, bound in ArabitrationActivity$$ViewInjector.inject, to
 * the activity's chooseCommittee(); quick repeat clicks are dropped by the
 * DebouncingOnClickListener base before doClick.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$8
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$8(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.chooseCommittee();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
