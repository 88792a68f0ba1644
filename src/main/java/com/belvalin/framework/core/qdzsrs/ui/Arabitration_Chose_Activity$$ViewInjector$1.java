/*
 * Debounced click listener that forwards a click to the choice screen's onConfirmClick, which
 * returns the first option as the result before closing.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Arabitration_Chose_Activity$$ViewInjector$1 extends DebouncingOnClickListener {
  final Arabitration_Chose_Activity$$ViewInjector injector;
  private final Arabitration_Chose_Activity target;
  Arabitration_Chose_Activity$$ViewInjector$1(Arabitration_Chose_Activity$$ViewInjector injector, Arabitration_Chose_Activity target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onConfirmClick();
  }
}
