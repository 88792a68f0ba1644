/*
 * Click handler that the injector attaches to the back button. The debouncing base class drops
 * rapid repeat clicks, and each click it accepts calls the activity's onBackClick.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WsYyOrederTypeActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final WsYyOrederTypeActivity$$ViewInjector<?> injector;
  private final WsYyOrederTypeActivity activity;

  WsYyOrederTypeActivity$$ViewInjector$1(WsYyOrederTypeActivity$$ViewInjector<?> injector,
      WsYyOrederTypeActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackClick();
  }
}
