/*
 * Forwards a click on the header back button to the activity's onTopBackClick, which calls
 * onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobTrainResumeAddActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final FindJobTrainResumeAddActivity$$ViewInjector injector;
    private final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$$ViewInjector$1(FindJobTrainResumeAddActivity$$ViewInjector injector, FindJobTrainResumeAddActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls doClick in place of onClick, so taps it filters out never
     * reach the activity.
     */
    @Override
    public void doClick(
            View view) {
      activity.onTopBackClick();
    }
  }
