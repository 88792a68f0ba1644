/*
 * Debounced click handler that the view injector puts on the top home button. Each click that
 * passes the debounce goes to the activity's onHomeClick, which starts HomeActivity with the
 * clear-top flag.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobEduResumeAddActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final FindJobEduResumeAddActivity$$ViewInjector injector;
  private final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$$ViewInjector$2(FindJobEduResumeAddActivity$$ViewInjector injector, FindJobEduResumeAddActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onHomeClick();
  }
}
