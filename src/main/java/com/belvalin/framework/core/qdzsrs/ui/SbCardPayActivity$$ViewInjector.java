/*
 * Connects SbCardPayActivity to its layout: two required views are looked up and cast into the
 * activity's public fields, and the home and back buttons get click listeners that call goHome and
 * button_topBack.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SbCardPayActivity$$ViewInjector<T extends SbCardPayActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, so every id used here must
    // exist in activity_sbcardpay.
    view = finder.findRequiredView(source, R.id.erweima, "field 'erweima'");
    target.erweima = finder.castView(view, R.id.erweima, "field 'erweima'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.btn_topHome, "method 'button_topHome'");
    // The debouncing listener drops clicks that arrive too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goHome();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_topBack, "method 'button_topBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.button_topBack(p0);
      }
    });
  }

  /**
   * Only the two field references are cleared; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.erweima = null;
    target.top_title = null;
  }
}
