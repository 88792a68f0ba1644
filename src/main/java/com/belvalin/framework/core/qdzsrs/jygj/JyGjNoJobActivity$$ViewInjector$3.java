/*
 * Click listener that the injector attaches to the top back button; each click that
 * DebouncingOnClickListener passes on to doClick calls goBack on the activity.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JyGjNoJobActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final JyGjNoJobActivity$$ViewInjector injector;
  private final JyGjNoJobActivity activity;

  JyGjNoJobActivity$$ViewInjector$3(JyGjNoJobActivity$$ViewInjector injector, JyGjNoJobActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.goBack();
  }
}
