/*
 * Debounced click handler that the view injector puts on the top back button. Each click that
 * passes the debounce goes to the activity's onBackClick, which runs the normal back press.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobEduResumeAddActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final FindJobEduResumeAddActivity$$ViewInjector injector;
  private final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$$ViewInjector$1(FindJobEduResumeAddActivity$$ViewInjector injector, FindJobEduResumeAddActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onBackClick();
  }
}
