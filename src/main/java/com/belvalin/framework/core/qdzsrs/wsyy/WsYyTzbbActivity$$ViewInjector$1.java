/*
 * Click listener for the row bound to jbtj_rl. ButterKnife's DebouncingOnClickListener passes each
 * click on to doClick unless it treats it as a repeat, and doClick then calls openHandlingStats on
 * the activity stored here.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WsYyTzbbActivity$$ViewInjector$1 extends DebouncingOnClickListener
{
  final WsYyTzbbActivity$$ViewInjector injector;
  private final WsYyTzbbActivity target;

  WsYyTzbbActivity$$ViewInjector$1(WsYyTzbbActivity$$ViewInjector injector, WsYyTzbbActivity target)
  {
    this.injector = injector;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.openHandlingStats();
  }
}
