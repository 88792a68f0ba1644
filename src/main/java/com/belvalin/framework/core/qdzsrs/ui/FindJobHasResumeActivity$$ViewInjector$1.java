/*
 * Click listener for the title back button on the resume list screen. Each click it lets through
 * calls goBack, which defers to onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobHasResumeActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final FindJobHasResumeActivity$$ViewInjector injector;
    private final FindJobHasResumeActivity activity;

    FindJobHasResumeActivity$$ViewInjector$1(FindJobHasResumeActivity$$ViewInjector injector, FindJobHasResumeActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.goBack();
    }
}
