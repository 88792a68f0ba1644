/*
 * Wires YZMActivity's views for ButterKnife: inject stores the code input and resend button in the
 * target's fields and attaches debouncing click listeners that pass the resend and OK buttons,
 * cast to Button, to onResendClicked and onSubmitClicked.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class YZMActivity$$ViewInjector<T extends YZMActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails during inject when a view is absent, so the layout must contain all
    // three ids.
    view = finder.findRequiredView(source, R.id.yzm1, "field 'yzm11'");
    target.yzm11 = finder.castView(view, R.id.yzm1, "field 'yzm11'");
    view = finder.findRequiredView(source, R.id.reste_btn, "field 'reste_btn' and method 'reste_btn'");
    target.reste_btn = finder.castView(view, R.id.reste_btn, "field 'reste_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onResendClicked(
            (Button) finder.castParam(p0, "doClick", 0, "reste_btn", 0)
          );
        }
      });
    // The OK button gets only its click handler; no field keeps it.
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'ok_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSubmitClicked(
            (Button) finder.castParam(p0, "doClick", 0, "ok_btn", 0)
          );
        }
      });
  }

  /**
   * Only the two fields are cleared; listeners already attached stay on their views.
   */
  @Override public void reset(T target) {
    target.yzm11 = null;
    target.reste_btn = null;
  }
}
