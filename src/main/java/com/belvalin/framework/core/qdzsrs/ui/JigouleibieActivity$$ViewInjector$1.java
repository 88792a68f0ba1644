/*
 * Click listener for the back button of JigouleibieActivity; DebouncingOnClickListener drops rapid
 * repeat clicks, and doClick then calls the activity's onTopBackClick, which runs onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JigouleibieActivity$$ViewInjector$1 extends DebouncingOnClickListener
{
  final JigouleibieActivity$$ViewInjector injector;
  private final JigouleibieActivity activity;

  JigouleibieActivity$$ViewInjector$1(JigouleibieActivity$$ViewInjector injector, JigouleibieActivity activity)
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
