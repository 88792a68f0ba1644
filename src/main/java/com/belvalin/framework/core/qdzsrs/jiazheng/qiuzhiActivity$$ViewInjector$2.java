/*
 * Forwards a click on the view it is attached to into the activity's goBack method, which only
 * calls onBackPressed; the injector supplies the activity when it attaches this listener.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class qiuzhiActivity$$ViewInjector$2 extends DebouncingOnClickListener
{
    final qiuzhiActivity$$ViewInjector injector;
    private final qiuzhiActivity activity;

    qiuzhiActivity$$ViewInjector$2(qiuzhiActivity$$ViewInjector injector, qiuzhiActivity activity)
    {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.goBack();
    }
}
