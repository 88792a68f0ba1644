/*
 * Click listener for the screen's top back button; DebouncingOnClickListener drops repeat taps,
 * and each remaining tap calls goback, which finishes the activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputIdCardActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final InputIdCardActivity$$ViewInjector injector;
  private final InputIdCardActivity target;

  InputIdCardActivity$$ViewInjector$1(InputIdCardActivity$$ViewInjector injector, InputIdCardActivity target) {
    this.injector = injector;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on, though goback does not read it.
    this.target.goback(view);
  }
}
