/*
 * Click listener that forwards a debounced click to the activity's onBackClick. ButterKnife's
 * DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after the
 * previous one.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArabitrationFJActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final ArabitrationFJActivity$$ViewInjector injector;
  private final ArabitrationFJActivity target;
  ArabitrationFJActivity$$ViewInjector$1(ArabitrationFJActivity$$ViewInjector injector, ArabitrationFJActivity target) {
    this.injector = injector;
    this.target = target;
  }

  /**
   * Called by the debouncing base class in place of onClick.
   */
  @Override public void doClick(View view) {
    target.onBackClick();
  }
}
