/*
 * Sends a click on the textViewwjmc view, attached by ArabitrationActivity$$ViewInjector.inject,
 * to the activity's pickAttachment(); DebouncingOnClickListener filters rapid repeat clicks before
 * doClick is reached.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$10
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$10(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.pickAttachment();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
