/*
 * Click listener for the back button of JigouxingzhiActivity; DebouncingOnClickListener drops
 * rapid repeat clicks, and doClick then calls onTopBackClick, which runs onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JigouxingzhiActivity$$ViewInjector$1 extends DebouncingOnClickListener
{
  final JigouxingzhiActivity$$ViewInjector injector;
  private final JigouxingzhiActivity activity;

  JigouxingzhiActivity$$ViewInjector$1(JigouxingzhiActivity$$ViewInjector injector, JigouxingzhiActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.onTopBackClick();
  }
}
