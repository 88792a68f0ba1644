/*
 * Debounced back-button listener that calls the activity's onBackClicked, which leaves the screen
 * through onBackPressed; it keeps the injector that installed it alongside the activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KindOfBornActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final KindOfBornActivity$$ViewInjector injector;
  private final KindOfBornActivity activity;

  KindOfBornActivity$$ViewInjector$1(KindOfBornActivity$$ViewInjector injector, KindOfBornActivity activity) {
    this.injector = injector; this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackClicked();
  }
}
