/*
 * Click listener for the yanglao picker's top back button; each debounced click calls goBack,
 * which returns selected=false with a null bean and finishes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayYanglaoPopActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final PayYanglaoPopActivity$$ViewInjector injector;
  private final PayYanglaoPopActivity target;

  PayYanglaoPopActivity$$ViewInjector$2(PayYanglaoPopActivity$$ViewInjector injector, PayYanglaoPopActivity target)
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
