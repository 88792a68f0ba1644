/*
 * Routes a click on the ckfjsc view, bound in ArabitrationActivity$$ViewInjector.inject, to
 * toggleAttachmentInfo() on the target activity; the debouncing parent class ignores repeat clicks
 * arriving in quick succession.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$11
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$11(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.toggleAttachmentInfo();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
