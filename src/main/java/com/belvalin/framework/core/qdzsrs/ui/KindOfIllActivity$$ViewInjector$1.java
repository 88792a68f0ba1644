/*
 * Debounced click handler for the top back button of KindOfIllActivity. inject attaches it, and
 * each accepted click calls the activity's onBackClick, which performs a normal back press.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KindOfIllActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final KindOfIllActivity$$ViewInjector injector;
  private final KindOfIllActivity activity;

  KindOfIllActivity$$ViewInjector$1(KindOfIllActivity$$ViewInjector injector, KindOfIllActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    activity.onBackClick();
  }
}
