/*
 * Passes a click on the textViewnng view, attached by ArabitrationActivity$$ViewInjector.inject,
 * to the activity's chooseFarmerWorker(); repeat clicks in quick succession are dropped by the
 * DebouncingOnClickListener base first.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$12
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$12(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.chooseFarmerWorker();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
