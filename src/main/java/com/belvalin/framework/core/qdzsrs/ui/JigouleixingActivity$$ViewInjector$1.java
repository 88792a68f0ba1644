/*
 * Click listener for the back button of JigouleixingActivity; DebouncingOnClickListener drops
 * rapid repeat clicks, and doClick then calls onTopBackClick, which runs onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JigouleixingActivity$$ViewInjector$1 extends DebouncingOnClickListener
{
  final JigouleixingActivity$$ViewInjector injector;
  private final JigouleixingActivity activity;

  JigouleixingActivity$$ViewInjector$1(JigouleixingActivity$$ViewInjector injector, JigouleixingActivity activity)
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
