/*
 * Debounced click handler for the top home button of KindOfIllChooseActivity. Each accepted click
 * calls onHomeClick, which returns to HomeActivity and clears the activities above it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KindOfIllChooseActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final KindOfIllChooseActivity$$ViewInjector injector;
  private final KindOfIllChooseActivity activity;

  KindOfIllChooseActivity$$ViewInjector$1(KindOfIllChooseActivity$$ViewInjector injector, KindOfIllChooseActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    activity.onHomeClick();
  }
}
