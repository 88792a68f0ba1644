/*
 * Click listener that the injector puts on the top back button; each debounced click calls
 * onBackClick, which runs the activity's normal back handling.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YLCheckNewActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  YLCheckNewActivity$$ViewInjector$2(final YLCheckNewActivity$$ViewInjector target, final YLCheckNewActivity activity) { msource = target; mactivity = activity; }
  private final YLCheckNewActivity$$ViewInjector msource;
  private final YLCheckNewActivity mactivity;
  @Override public void doClick(View view) {
    mactivity.onBackClick();
  }
}
