/*
 * Binds FindJobDetailsActivity's views by id: the no-data layout and header title fields, plus a
 * click listener on the top back button that calls onBackClick. Required views throw if absent, so
 * inject must run after setContentView.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobDetailsActivity$$ViewInjector<T extends FindJobDetailsActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_layout_nodata, "field 'layout'");
        target.layout = finder.castView(view, R.id.id_layout_nodata, "field 'layout'");
        view = finder.findRequiredView(source, R.id.txt_header_title, "field 'title'");
        target.title = finder.castView(view, R.id.txt_header_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        // Clicks that arrive before the debouncing listener re-enables itself are dropped, so a
        // rapid double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override public void reset(T target) {
        target.layout = null;
        target.title = null;
    }

}
