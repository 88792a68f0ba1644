/*
 * Click listener for the title back button on the unit type picker. Each click it lets through
 * calls returnResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobGsxzActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final FindJobGsxzActivity$$ViewInjector injector;
    private final FindJobGsxzActivity activity;

    FindJobGsxzActivity$$ViewInjector$1(FindJobGsxzActivity$$ViewInjector injector, FindJobGsxzActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.returnResult();
    }
}
