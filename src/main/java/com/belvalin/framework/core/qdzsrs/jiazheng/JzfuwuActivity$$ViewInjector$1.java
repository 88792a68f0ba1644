/*
 * Click listener that the injector attaches to button_topBack; each click the debouncing base
 * class lets through calls the activity's goBack.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JzfuwuActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final JzfuwuActivity$$ViewInjector injector;
  private final JzfuwuActivity target;

  JzfuwuActivity$$ViewInjector$1(JzfuwuActivity$$ViewInjector injector, JzfuwuActivity target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.goBack();
  }
}
