/*
 * Binds the activity's title text and empty-list layout to its fields, and wires the back and home
 * header buttons to its click handlers. inject must run after the content view is set, because
 * every lookup is required and fails when its id is absent. reset clears only the two view fields.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class GuishudiXxActivity$$ViewInjector<T extends GuishudiXxActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.load_more_relativeLayout, "field 'layout'");
        target.layout = finder.castView(view, R.id.load_more_relativeLayout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap runs
        // onBackClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onBackClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onHomeClick();
                    }
                });
    }

    @Override public void reset(T target) {
        target.title = null;
        target.layout = null;
    }
}
