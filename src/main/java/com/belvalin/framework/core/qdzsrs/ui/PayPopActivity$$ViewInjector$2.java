/*
 * Click listener bound to the top home button of the tier picker; each debounced click calls the
 * activity's goHome, which opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPopActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final PayPopActivity$$ViewInjector injector;
  private final PayPopActivity target;

  PayPopActivity$$ViewInjector$2(PayPopActivity$$ViewInjector injector, PayPopActivity target)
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
