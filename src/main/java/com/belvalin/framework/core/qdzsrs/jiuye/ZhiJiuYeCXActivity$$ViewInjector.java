/*
 * Binds the result-list activity's views for ButterKnife. inject looks up each required view by id
 * in source, casts it and stores it on the target's public fields, then wires the top back button
 * to the target's onBackClick. reset clears those fields again.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class ZhiJiuYeCXActivity$$ViewInjector<T extends ZhiJiuYeCXActivity> implements Injector<T> {
    public ZhiJiuYeCXActivity$$ViewInjector() {
    }

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent, so a layout
        // missing any of these views stops injection.
        view = finder.findRequiredView(source, R.id.button_topHome, "field \'option_btn\'");
        target.option_btn = finder.castView(view, R.id.button_topHome, "field \'option_btn\'");
        view = finder.findRequiredView(source, R.id.grxxfindListView, "field \'grxxfindListView\'");
        target.grxxfindListView = finder.castView(view, R.id.grxxfindListView, "field \'grxxfindListView\'");
        view = finder.findRequiredView(source, R.id.notfounddataid, "field \'notfounddataid\'");
        target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field \'notfounddataid\'");
        view = finder.findRequiredView(source, R.id.button_topBack, "method \'button_topBack\'");
        // Debounced, so clicks that follow too soon after an accepted one are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the three fields are cleared; the back button keeps the listener set in inject.
        target.option_btn = null;
        target.grxxfindListView = null;
        target.notfounddataid = null;
    }
}
