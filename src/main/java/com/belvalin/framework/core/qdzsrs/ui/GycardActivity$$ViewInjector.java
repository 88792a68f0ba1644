/*
 * Binds eight views of GycardActivity into its fields and attaches debounced click listeners to
 * three more views. payment_code2 goes to paymentCodeClick and payment_code goes to scanClick,
 * each receiving the clicked view cast to LinearLayout. button_topBack goes to the handler of the
 * same name with the raw view. Every lookup is required, so a layout missing any of these ids
 * fails during inject.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GycardActivity$$ViewInjector<T extends GycardActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bei, "field 'bei'");
    target.bei = finder.castView(view, R.id.bei, "field 'bei'");
    // button_topHome is stored here and later gets its own popup-menu click listener from the
    // activity.
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'button_topHome'");
    target.button_topHome = finder.castView(view, R.id.button_topHome, "field 'button_topHome'");
    view = finder.findRequiredView(source, R.id.yu_e, "field 'yu_e'");
    target.yu_e = finder.castView(view, R.id.yu_e, "field 'yu_e'");
    view = finder.findRequiredView(source, R.id.main_top, "field 'main_top'");
    target.main_top = finder.castView(view, R.id.main_top, "field 'main_top'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.bottom_line = finder.castView(view, R.id.bottom_line, "field 'bottom_line'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'back_btn'");
    target.back_btn = finder.castView(view, R.id.back_btn, "field 'back_btn'");
    view = finder.findRequiredView(source, R.id.back_home, "field 'back_home'");
    target.back_home = finder.castView(view, R.id.back_home, "field 'back_home'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.payment_code2, "method 'payment_code2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam casts the clicked view to LinearLayout for the handler's parameter; a view
          // of another type would fail at click time.
          target.paymentCodeClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "payment_code2", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // This handler takes a plain View, so the clicked view is passed through without a cast.
          target.button_topBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.payment_code, "method 'payment_code'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.scanClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "payment_code", 0)
          );
        }
      });
  }

  /**
   * Nulls the eight view fields only. The three click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.bei = null;
    target.button_topHome = null;
    target.yu_e = null;
    target.main_top = null;
    target.bottom_line = null;
    target.back_btn = null;
    target.back_home = null;
    target.title = null;
  }
}
