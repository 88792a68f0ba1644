/*
 * Click listener for the yanglao picker's top home button; each debounced click calls the
 * activity's goHome, which opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayYanglaoPopActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PayYanglaoPopActivity$$ViewInjector injector;
  private final PayYanglaoPopActivity target;

  PayYanglaoPopActivity$$ViewInjector$1(PayYanglaoPopActivity$$ViewInjector injector, PayYanglaoPopActivity target)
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
