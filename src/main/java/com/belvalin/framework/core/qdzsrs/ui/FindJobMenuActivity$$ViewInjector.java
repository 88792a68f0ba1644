/*
 * Binds the views of FindJobMenuActivity's layout to its public fields and wires up the back
 * button. inject looks up each view by resource id under the given source, casts it to the field's
 * type and stores it on the target. It must run after the layout is set, because a missing view
 * fails the lookup. reset nulls the same fields so the activity no longer holds the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

/**
 * Typed on T, so any subclass of FindJobMenuActivity is bound with the same lookups.
 */
public class FindJobMenuActivity$$ViewInjector<T extends FindJobMenuActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, and
        // castView does the same when the view has the wrong type, so a layout change shows up
        // here rather than as a null later on.
        view = finder.findRequiredView(source, R.id.viewflowindic, "field 'mIndicator'");
        target.mIndicator = finder.castView(view, R.id.viewflowindic, "field 'mIndicator'");
        view = finder.findRequiredView(source, R.id.salaryLayout, "field 'salaryLayout'");
        target.salaryLayout = finder.castView(view, R.id.salaryLayout, "field 'salaryLayout'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.dagl, "field 'dagl'");
        target.dagl = finder.castView(view, R.id.dagl, "field 'dagl'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.hasresume, "field 'Hasresume'");
        target.Hasresume = finder.castView(view, R.id.hasresume, "field 'Hasresume'");
        view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
        target.menu = finder.castView(view, R.id.menu, "field 'menu'");
        view = finder.findRequiredView(source, R.id.careerLayout, "field 'careerLayout'");
        target.careerLayout = finder.castView(view, R.id.careerLayout, "field 'careerLayout'");
        // Id and field names differ here and for qy_lv below: the check view goes into cksc, and
        // qy_lv goes into qyhs.
        view = finder.findRequiredView(source, R.id.check, "field 'cksc'");
        target.cksc = finder.castView(view, R.id.check, "field 'cksc'");
        view = finder.findRequiredView(source, R.id.keyword1, "field 'keyword1'");
        target.keyword1 = finder.castView(view, R.id.keyword1, "field 'keyword1'");
        view = finder.findRequiredView(source, R.id.mViewFlow, "field 'mViewFlow'");
        target.mViewFlow = finder.castView(view, R.id.mViewFlow, "field 'mViewFlow'");
        view = finder.findRequiredView(source, R.id.industryLayout, "field 'industryLayout'");
        target.industryLayout = finder.castView(view, R.id.industryLayout, "field 'industryLayout'");
        view = finder.findRequiredView(source, R.id.cityLayout, "field 'cityLayout'");
        target.cityLayout = finder.castView(view, R.id.cityLayout, "field 'cityLayout'");
        view = finder.findRequiredView(source, R.id.qy_lv, "field 'qyhs'");
        target.qyhs = finder.castView(view, R.id.qy_lv, "field 'qyhs'");
        // The back button has no field; only its click listener is set, so reset has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, then
        // forwards the accepted click to onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    /**
     * Clears each field set by inject; the back button's listener stays on its view.
     */
    @Override public void reset(T target) {
        target.mIndicator = null;
        target.salaryLayout = null;
        target.btn = null;
        target.dagl = null;
        target.title = null;
        target.Hasresume = null;
        target.menu = null;
        target.careerLayout = null;
        target.cksc = null;
        target.keyword1 = null;
        target.mViewFlow = null;
        target.industryLayout = null;
        target.cityLayout = null;
        target.qyhs = null;
    }
}
