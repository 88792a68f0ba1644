/*
 * Click handler that the view injector attaches to the top back button. It keeps the activity it
 * was built with and, on each click that the debouncing base lets through, calls that activity's
 * onBackClick.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobEduResumeUpdActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final FindJobEduResumeUpdActivity$$ViewInjector injector;
  private final FindJobEduResumeUpdActivity activity;

  FindJobEduResumeUpdActivity$$ViewInjector$2(FindJobEduResumeUpdActivity$$ViewInjector injector, FindJobEduResumeUpdActivity activity) {
    super();
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
