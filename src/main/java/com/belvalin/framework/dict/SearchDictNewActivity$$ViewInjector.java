/*
 * Binds the title TextView of a SearchDictNewActivity and makes the button_topBack view call its
 * button_topBack method through a debouncing click listener; reset clears only title.
 */
package com.belvalin.framework.dict;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 功能介绍：SearchDictNewActivity对应的ButterKnife注解类
 */
public class SearchDictNewActivity$$ViewInjector<T extends SearchDictNewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // The back button is looked up only to attach the listener, so the activity keeps no field
        // for it.
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button_topBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.title = null;
    }
}
