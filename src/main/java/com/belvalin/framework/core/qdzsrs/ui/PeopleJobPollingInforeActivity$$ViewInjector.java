/*
 * Binds the employment-registration screen's no-data layout and pull-to-refresh list into the
 * activity's fields and makes the back button call onBackClick. reset clears both fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 个人就业登记查询
 */
public class PeopleJobPollingInforeActivity$$ViewInjector<T extends PeopleJobPollingInforeActivity> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent, so a layout missing noLayout fails here.
        target.noLayout=finder.castView(finder.findRequiredView(source,R.id.noLayout,"field 'noLayout'"),R.id.noLayout,"field 'noLayout'");
        target.grxxfindListView=finder.castView(finder.findRequiredView(source,R.id.grxxfindListView,"field 'grxxfindListView'"),R.id.grxxfindListView,"field 'grxxfindListView'");
        ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });

    }

    @Override
    public void reset(T target) {
        target.noLayout=null;
        target.grxxfindListView=null;
    }


}
