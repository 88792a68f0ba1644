/*
 * Click listener that the injector attaches to the top back button; each click that
 * DebouncingOnClickListener passes on to doClick calls goBack on the activity.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JyGjProgressActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final JyGjProgressActivity$$ViewInjector injector;
  private final JyGjProgressActivity activity;

  JyGjProgressActivity$$ViewInjector$1(JyGjProgressActivity$$ViewInjector injector, JyGjProgressActivity activity)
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
