/*
 * Click listener on the qiuzhi view; each click the debouncing base class lets through calls
 * qiuzhi, passing along the clicked view.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JzfuwuActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final JzfuwuActivity$$ViewInjector injector;
  private final JzfuwuActivity target;

  JzfuwuActivity$$ViewInjector$3(JzfuwuActivity$$ViewInjector injector, JzfuwuActivity target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.qiuzhi(p0);
  }
}
