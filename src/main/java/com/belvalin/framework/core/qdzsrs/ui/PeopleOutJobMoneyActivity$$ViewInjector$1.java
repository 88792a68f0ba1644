/*
 * Click listener for the back button that passes each click to the activity's onBackClick, with
 * ButterKnife's DebouncingOnClickListener dropping rapid repeat clicks.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleOutJobMoneyActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PeopleOutJobMoneyActivity$$ViewInjector injector;
  private final PeopleOutJobMoneyActivity activity;
  PeopleOutJobMoneyActivity$$ViewInjector$1(PeopleOutJobMoneyActivity$$ViewInjector injector, PeopleOutJobMoneyActivity activity) {
    this.injector = injector;
this.activity = activity;
  }

  public void doClick(View view) {
    activity.onBackClick();
  }
}
