/*
 * Click listener for the confirm screen's top home button; each debounced click is passed to the
 * activity's goHome, which opens HomeActivity with BackHome set to "1".
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayYangLaoConfirmActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PayYangLaoConfirmActivity$$ViewInjector injector;
  private final PayYangLaoConfirmActivity target;

  PayYangLaoConfirmActivity$$ViewInjector$1(PayYangLaoConfirmActivity$$ViewInjector injector, PayYangLaoConfirmActivity target)
  {
    this.injector = injector;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.goHome();
  }
}
