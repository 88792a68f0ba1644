/*
 * Click listener that the injector puts on the card-check button; each debounced click calls
 * verifyCard on the bound activity, so a quick burst of taps starts one check.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YLCheckNewActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  YLCheckNewActivity$$ViewInjector$1(final YLCheckNewActivity$$ViewInjector target, final YLCheckNewActivity activity) { msource = target; mactivity = activity; }
  private final YLCheckNewActivity$$ViewInjector msource;
  private final YLCheckNewActivity mactivity;
  @Override public void doClick(View view) {
    mactivity.verifyCard();
  }
}
