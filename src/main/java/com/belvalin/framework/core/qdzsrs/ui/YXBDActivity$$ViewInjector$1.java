/*
 * Click listener that the injector puts on the top back button; each debounced click passes the
 * view to on_back, which runs normal back handling.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YXBDActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  YXBDActivity$$ViewInjector$1(final YXBDActivity$$ViewInjector target, final YXBDActivity activity) { msource = target; mactivity = activity; }
  private final YXBDActivity$$ViewInjector msource;
  private final YXBDActivity mactivity;
  @Override public void doClick(View view) {
    mactivity.on_back(view);
  }
}
