/*
 * Forwards a debounced click on the back view to the activity's onBackClick, which runs the normal
 * back navigation.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobyLoveDetailActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final FindJobyLoveDetailActivity$$ViewInjector injector;
  private final FindJobyLoveDetailActivity target;

  FindJobyLoveDetailActivity$$ViewInjector$1(FindJobyLoveDetailActivity$$ViewInjector injector, FindJobyLoveDetailActivity target)
  {
    this.injector = injector;
    this.target = target;
  }

  /**
   * The base class filters rapid repeat clicks, so only the clicks that pass reach this method.
   * The clicked view itself is ignored.
   */
  public void doClick(View view)
  {
    this.target.onBackClick();
  }
}
