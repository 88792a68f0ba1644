/*
 * Click listener that the injector attaches to button_topBack; each click the debouncing base
 * class lets through calls topBack, which returns the current selection and finishes the screen.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJzadressActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final FindJzadressActivity$$ViewInjector injector;
  private final FindJzadressActivity target;

  FindJzadressActivity$$ViewInjector$3(FindJzadressActivity$$ViewInjector injector, FindJzadressActivity target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.topBack();
  }
}
