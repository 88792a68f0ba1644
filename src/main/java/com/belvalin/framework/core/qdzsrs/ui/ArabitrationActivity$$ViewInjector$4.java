/*
 * Sends a click on the cksqr view, attached in ArabitrationActivity$$ViewInjector.inject, to the
 * activity's toggleApplyInfo(); repeat clicks in quick succession are filtered by the
 * DebouncingOnClickListener parent first.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$4
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$4(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.toggleApplyInfo();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
