/*
 * Debounced click handler for the bill screen's home button; it calls PayBillActivity.goHome,
 * which starts HomeActivity with the BackHome extra and clears the activities above it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayBillHomeClickListener
  extends DebouncingOnClickListener {
  final PayBillActivity$$ViewInjector injector;
  private final PayBillActivity activity;

  PayBillHomeClickListener(PayBillActivity$$ViewInjector injector, PayBillActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goHome();
  }
}
