/*
 * Routes a click on the textViewfjlx view, bound in ArabitrationActivity$$ViewInjector.inject, to
 * the activity's chooseAttachmentType(); the DebouncingOnClickListener parent drops clicks
 * arriving in quick succession before doClick runs.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$2
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$2(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.chooseAttachmentType();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
