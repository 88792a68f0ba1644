/*
 * Forwards a click on the header home button to the activity's onTopHomeClick, which returns to
 * HomeActivity with the activity stack above it cleared.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobTrainResumeAddActivity$$ViewInjector$2 extends DebouncingOnClickListener {
    final FindJobTrainResumeAddActivity$$ViewInjector injector;
    private final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$$ViewInjector$2(FindJobTrainResumeAddActivity$$ViewInjector injector, FindJobTrainResumeAddActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * Reached only through the debouncing base class, so quick repeated taps are dropped before
     * the activity sees them.
     */
    @Override
    public void doClick(
            View view) {
      activity.onTopHomeClick();
    }
  }
