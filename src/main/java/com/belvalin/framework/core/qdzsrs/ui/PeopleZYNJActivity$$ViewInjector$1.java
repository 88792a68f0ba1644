/*
 * Click handler for the top-bar back button, created by the view injector. Each accepted click
 * calls the activity's onBackClick, and the debouncing base class drops rapid repeat clicks.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleZYNJActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PeopleZYNJActivity$$ViewInjector injector;
  private final PeopleZYNJActivity target;

  PeopleZYNJActivity$$ViewInjector$1(PeopleZYNJActivity$$ViewInjector viewInjector, PeopleZYNJActivity activity)
  {
    this.injector = viewInjector;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    this.target.onBackClick();
  }
}
