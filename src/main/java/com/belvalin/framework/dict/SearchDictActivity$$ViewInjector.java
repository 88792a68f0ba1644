/*
 * Wires a SearchDictActivity to its layout: inject looks up the title TextView and the chooselist
 * ListView and makes the button_topBack view call the activity's button_topBack method, while
 * reset nulls the two view fields.
 */
package com.belvalin.framework.dict;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 功能介绍：SearchDictActivity对应的ButterKnife注解类
 */
public class SearchDictActivity$$ViewInjector<T extends SearchDictActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.chooselist, "field 'listView'");
        target.listView = finder.castView(view, R.id.chooselist, "field 'listView'");
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        // The debouncing listener ignores clicks that follow too closely on one already handled,
        // so a quick double tap runs the back action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_topBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared here; the click listener set in inject stays on the button
        // view.
        target.title = null;
        target.listView = null;
    }
}
