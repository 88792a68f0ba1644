/*
 * Click listener for the mail submit button. On a debounced click it uses the finder to cast the
 * clicked view to Button and passes it to submitMail. The method and parameter names are given so
 * that a failed cast can be reported.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class YXBDActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  YXBDActivity$$ViewInjector$2(final YXBDActivity$$ViewInjector target, final YXBDActivity activity, final ButterKnife.Finder finder) { msource = target; mactivity = activity; mfinder = finder; }
  private final YXBDActivity$$ViewInjector msource;
  private final YXBDActivity mactivity;
  private final ButterKnife.Finder mfinder;
  @Override public void doClick(View view) {
    mactivity.submitMail(mfinder.<Button>castParam(view, "doClick", 0, "buttonYX", 0));
  }
}
