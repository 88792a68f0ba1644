/*
 * Click handler for the top-bar back button, created by the view injector. Each accepted click
 * calls the activity's onBackClick, and ButterKnife's debouncing base class drops rapid repeat
 * clicks.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleYiLiaoInforeActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PeopleYiLiaoInforeActivity$$ViewInjector injector;
  private final PeopleYiLiaoInforeActivity target;

  PeopleYiLiaoInforeActivity$$ViewInjector$1(PeopleYiLiaoInforeActivity$$ViewInjector viewInjector, PeopleYiLiaoInforeActivity activity)
  {
    this.injector = viewInjector;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    this.target.onBackClick();
  }
}
