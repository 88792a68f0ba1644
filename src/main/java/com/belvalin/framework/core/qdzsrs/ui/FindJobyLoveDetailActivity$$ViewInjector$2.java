/*
 * Forwards a debounced click on the home view to the activity's onHomeClick, which returns to the
 * home screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobyLoveDetailActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final FindJobyLoveDetailActivity$$ViewInjector injector;
  private final FindJobyLoveDetailActivity target;

  FindJobyLoveDetailActivity$$ViewInjector$2(FindJobyLoveDetailActivity$$ViewInjector injector, FindJobyLoveDetailActivity target)
  {
    this.injector = injector;
    this.target = target;
  }

  /**
   * Only clicks that pass the base class's repeat filter arrive here. The view argument is not
   * used.
   */
  public void doClick(View view)
  {
    this.target.onHomeClick();
  }
}
