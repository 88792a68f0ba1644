/*
 * Binds the insurance-info screen's three views into the activity's fields and makes its back
 * button call onBackClick. reset nulls the same fields afterwards.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 个人参保信息
 */
public class PeopleInsuranceInfore$$ViewInjector<T extends PeopleInsuranceInfore> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from the layout, so a layout without one
        // of these views fails at injection rather than later.
        target.noLayout=finder.castView(finder.findRequiredView(source,R.id.noLayout,"field 'noLayout'"),R.id.noLayout,"field 'noLayout'");
        target.include=finder.castView(finder.findRequiredView(source,R.id.include,"field 'include'"),R.id.include,"field 'include'");
        target.insurance_info=finder.castView(finder.findRequiredView(source,R.id.insurance_info,"field 'insurance_info'"),R.id.insurance_info,"field 'insurance_info'");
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
        target.include=null;
        target.insurance_info=null;
    }


}
