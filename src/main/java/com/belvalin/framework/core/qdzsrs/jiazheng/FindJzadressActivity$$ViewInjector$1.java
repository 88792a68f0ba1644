/*
 * Click listener that the injector attaches to linear1; each click the debouncing base class lets
 * through calls the activity's getCity, which restarts the city choice.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJzadressActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final FindJzadressActivity$$ViewInjector injector;
  private final FindJzadressActivity target;

  FindJzadressActivity$$ViewInjector$1(FindJzadressActivity$$ViewInjector injector, FindJzadressActivity target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.getCity();
  }
}
