/*
 * Click listener for the home button on the unit type picker. Each click it lets through calls
 * goHome, which opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobGsxzActivity$$ViewInjector$2 extends DebouncingOnClickListener {
    final FindJobGsxzActivity$$ViewInjector injector;
    private final FindJobGsxzActivity activity;

    FindJobGsxzActivity$$ViewInjector$2(FindJobGsxzActivity$$ViewInjector injector, FindJobGsxzActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.goHome();
    }
}
