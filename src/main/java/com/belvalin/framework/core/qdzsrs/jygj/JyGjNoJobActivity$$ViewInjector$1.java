/*
 * Click listener that the injector attaches to linear2; each click that DebouncingOnClickListener
 * passes on to doClick calls showDrawerMenu on the activity it was given.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JyGjNoJobActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final JyGjNoJobActivity$$ViewInjector injector;
  private final JyGjNoJobActivity activity;

  JyGjNoJobActivity$$ViewInjector$1(JyGjNoJobActivity$$ViewInjector injector, JyGjNoJobActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.showDrawerMenu();
  }
}
