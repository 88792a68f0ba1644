/*
 * Debounced click handler for the top back button of KindOfIllChooseActivity. Each accepted click
 * calls onBackClick, which performs a normal back press and leaves the results screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KindOfIllChooseActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final KindOfIllChooseActivity$$ViewInjector injector;
  private final KindOfIllChooseActivity activity;

  KindOfIllChooseActivity$$ViewInjector$2(KindOfIllChooseActivity$$ViewInjector injector, KindOfIllChooseActivity activity)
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
