/*
 * Click handler that the injector attaches to the tree screen's back button. The debouncing base
 * class drops rapid repeat clicks, and each click it accepts calls the activity's onBackClick.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WsYyOrederTypeTreeActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final WsYyOrederTypeTreeActivity$$ViewInjector<?> injector;
  private final WsYyOrederTypeTreeActivity activity;

  WsYyOrederTypeTreeActivity$$ViewInjector$1(WsYyOrederTypeTreeActivity$$ViewInjector<?> injector,
      WsYyOrederTypeTreeActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackClick();
  }
}
