/*
 * Binds the search activity's result list to its list field and wires the home and back header
 * buttons to its click handlers through debounced listeners. Every view is required, so inject
 * fails if the inflated layout lacks any of the three ids.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class JyGjFindActivity$$ViewInjector<T extends JyGjFindActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_jygj_find, "field 'list'");
        target.list = finder.castView(view, R.id.list_jygj_find, "field 'list'");
        view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onHomeClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onBackClick();
                    }
                });
    }

    /**
     * Only the list field is cleared here; the header buttons keep their listeners.
     */
    @Override public void reset(T target) {
        target.list = null;
    }
}
