/*
 * Forwards a click on the view it is attached to into the activity's submit method, which
 * validates the form and posts it; the debouncing base class decides when doClick runs.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class qiuzhiActivity$$ViewInjector$1 extends DebouncingOnClickListener
{
    final qiuzhiActivity$$ViewInjector injector;
    private final qiuzhiActivity activity;

    qiuzhiActivity$$ViewInjector$1(qiuzhiActivity$$ViewInjector injector, qiuzhiActivity activity)
    {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.submit();
    }
}
