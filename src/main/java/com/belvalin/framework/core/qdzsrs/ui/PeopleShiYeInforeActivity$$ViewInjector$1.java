/*
 * Click listener for the back button that passes each click to the activity's onBackClick, with
 * ButterKnife's DebouncingOnClickListener dropping rapid repeat clicks.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleShiYeInforeActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PeopleShiYeInforeActivity$$ViewInjector injector;
  private final PeopleShiYeInforeActivity activity;
  PeopleShiYeInforeActivity$$ViewInjector$1(PeopleShiYeInforeActivity$$ViewInjector injector, PeopleShiYeInforeActivity activity) {
    this.injector = injector;
this.activity = activity;
  }

  public void doClick(View view) {
    activity.onBackClick();
  }
}
