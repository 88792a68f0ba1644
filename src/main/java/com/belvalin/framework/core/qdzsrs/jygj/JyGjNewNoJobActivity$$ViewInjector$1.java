/*
 * Click handler attached to the back button by the view injector; each click that passes the
 * debouncing base class calls the activity's goBack.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JyGjNewNoJobActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final JyGjNewNoJobActivity$$ViewInjector injector;
  private final JyGjNewNoJobActivity activity;

  JyGjNewNoJobActivity$$ViewInjector$1(JyGjNewNoJobActivity$$ViewInjector injector, JyGjNewNoJobActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goBack();
  }
}
