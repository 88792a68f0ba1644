/*
 * Debounced click handler for the bill screen's back button; it calls PayBillActivity.goBack,
 * which runs the normal back-press handling, and does not use its stored injector.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayBillBackClickListener
  extends DebouncingOnClickListener {
  final PayBillActivity$$ViewInjector injector;
  private final PayBillActivity activity;

  PayBillBackClickListener(PayBillActivity$$ViewInjector injector, PayBillActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goBack();
  }
}
