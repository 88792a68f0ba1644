/*
 * Debounced click handler that the SearchItemListActivity injector sets on the back button; it
 * forwards each accepted click to the activity's onBackClick, which calls onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchItemListActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final SearchItemListActivity$$ViewInjector outerInjector;
  private final SearchItemListActivity activity;

  SearchItemListActivity$$ViewInjector$1(SearchItemListActivity$$ViewInjector injector, SearchItemListActivity activity) {
    this.outerInjector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
