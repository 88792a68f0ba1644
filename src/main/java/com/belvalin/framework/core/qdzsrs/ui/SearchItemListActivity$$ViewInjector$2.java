/*
 * Debounced click handler that the SearchItemListActivity injector sets on the home button; it
 * forwards accepted clicks to onHomeClick, which reopens HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchItemListActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final SearchItemListActivity$$ViewInjector outerInjector;
  private final SearchItemListActivity activity;

  SearchItemListActivity$$ViewInjector$2(SearchItemListActivity$$ViewInjector injector, SearchItemListActivity activity) {
    this.outerInjector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onHomeClick();
  }
}
