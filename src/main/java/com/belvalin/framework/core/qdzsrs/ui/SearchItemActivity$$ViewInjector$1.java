/*
 * Click handler that the SearchItemActivity view injector sets on the back button; once
 * ButterKnife's debouncing lets a click through, it calls the activity's onBackClick.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchItemActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final SearchItemActivity$$ViewInjector outerInjector;
  private final SearchItemActivity activity;

  SearchItemActivity$$ViewInjector$1(SearchItemActivity$$ViewInjector injector, SearchItemActivity activity) {
    this.outerInjector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
