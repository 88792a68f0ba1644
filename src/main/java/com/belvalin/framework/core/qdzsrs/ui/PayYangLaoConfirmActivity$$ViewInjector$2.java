/*
 * Click listener for the confirm screen's top back button; each debounced click calls goBack,
 * which only delegates to onBackPressed and so gives the default back behaviour.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayYangLaoConfirmActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final PayYangLaoConfirmActivity$$ViewInjector injector;
  private final PayYangLaoConfirmActivity target;

  PayYangLaoConfirmActivity$$ViewInjector$2(PayYangLaoConfirmActivity$$ViewInjector injector, PayYangLaoConfirmActivity target)
  {
    this.injector = injector;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.goBack();
  }
}
