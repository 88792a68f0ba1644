/*
 * Routes a click on the textViewjszz view, attached by ArabitrationActivity$$ViewInjector.inject,
 * to chooseTechCert() on the target activity; the debouncing parent filters rapid repeat clicks
 * before doClick runs.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationActivity$$ViewInjector$7
    extends DebouncingOnClickListener
{

    ArabitrationActivity$$ViewInjector$7(ArabitrationActivity$$ViewInjector viewInjector, ArabitrationActivity target)
    {
        super();
        injector = viewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view)
    {
        activity.chooseTechCert();
    }

    private final ArabitrationActivity activity;
    final ArabitrationActivity$$ViewInjector injector;
}
