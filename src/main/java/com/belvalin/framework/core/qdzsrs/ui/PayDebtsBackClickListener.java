/*
 * Debounced click handler for the payments list's back button; it calls
 * PayDebtsListActivity.goBack, which performs the normal back-press handling, and leaves its
 * stored injector unused.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayDebtsBackClickListener
  extends DebouncingOnClickListener {
  final PayDebtsListActivity$$ViewInjector injector;
  private final PayDebtsListActivity activity;

  PayDebtsBackClickListener(PayDebtsListActivity$$ViewInjector injector, PayDebtsListActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goBack();
  }
}
