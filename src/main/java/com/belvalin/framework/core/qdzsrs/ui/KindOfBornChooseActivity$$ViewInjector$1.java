/*
 * Debounced back-button listener for the results screen. It calls the activity's onBackClicked,
 * which leaves through onBackPressed, and it keeps both the installing injector and the target
 * activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KindOfBornChooseActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final KindOfBornChooseActivity$$ViewInjector injector;
  private final KindOfBornChooseActivity activity;

  KindOfBornChooseActivity$$ViewInjector$1(KindOfBornChooseActivity$$ViewInjector injector, KindOfBornChooseActivity activity) {
    this.injector = injector; this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackClicked();
  }
}
