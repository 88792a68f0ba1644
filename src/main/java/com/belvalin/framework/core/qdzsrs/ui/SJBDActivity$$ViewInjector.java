/*
 * Wires the activity's views to its fields and click handlers. inject looks up each required view,
 * stores it on the target and attaches debounced listeners that pass taps to onResendClick,
 * onConfirmClick and on_back. reset clears the stored views so the activity keeps no view
 * references after unbinding.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class SJBDActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SJBDActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so every id used here must exist in activity_bdsj.
    view = finder.findRequiredView(source, R.id.yzm1, "field 'yzm11'");
    target.yzm11 = finder.castView(view, R.id.yzm1, "field 'yzm11'");
    view = finder.findRequiredView(source, R.id.reste_btn, "field 'reste_btn' and method 'reste_btn'");
    target.reste_btn = finder.castView(view, R.id.reste_btn, "field 'reste_btn'");
    // The debouncing listener drops taps that arrive in quick succession, so one press leads to
    // one SMS request.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onResendClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "reste_btn", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.bdsj1, "field 'bdsj11'");
    target.bdsj11 = finder.castView(view, R.id.bdsj1, "field 'bdsj11'");
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'ok_btn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onConfirmClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "ok_btn", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'on_back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.on_back(
            p0
          );
        }
      });
  }

  /**
   * Only the three fields are cleared here; the listeners set in inject stay on the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.yzm11 = null;
    target.reste_btn = null;
    target.bdsj11 = null;
  }
}
