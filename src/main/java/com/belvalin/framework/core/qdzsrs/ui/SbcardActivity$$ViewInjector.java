/*
 * Binds SbcardActivity's layout to its fields and click handlers. inject looks up each view under
 * the given source, casts it into the matching public field, and wires four views to debounced
 * click listeners that forward to the activity's methods. A missing view or a wrong type fails
 * with an error carrying the description string, so the layout must contain every id named here.
 * reset clears the seven view fields but leaves the listeners on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SbcardActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SbcardActivity> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup; castView converts it to the field's declared
    // type, and a mismatch fails with the field named in the error.
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'button_topHome'");
    target.button_topHome = finder.castView(view, R.id.button_topHome, "field 'button_topHome'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.bottom_line = finder.castView(view, R.id.bottom_line, "field 'bottom_line'");
    view = finder.findRequiredView(source, R.id.back_home, "field 'back_home'");
    target.back_home = finder.castView(view, R.id.back_home, "field 'back_home'");
    view = finder.findRequiredView(source, R.id.main_top, "field 'main_top'");
    target.main_top = finder.castView(view, R.id.main_top, "field 'main_top'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.yu_e, "field 'yu_e'");
    target.yu_e = finder.castView(view, R.id.yu_e, "field 'yu_e'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'back_btn'");
    target.back_btn = finder.castView(view, R.id.back_btn, "field 'back_btn'");
    // The payment_code labels appear only in error messages. The listener calls onFeatureClick,
    // and castParam converts the clicked View to the LinearLayout the handler takes.
    view = finder.findRequiredView(source, R.id.layout_item1, "method 'payment_code'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFeatureClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "payment_code", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.layout_item3, "method 'payment_code3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayItemClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "payment_code3", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.layout_item2, "method 'payment_code2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "payment_code2", 0)
          );
        }
      });
    // Unlike the three layouts above, button_topBack takes the raw View, so no castParam step is
    // needed.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.button_topBack(
            p0
          );
        }
      });
  }

  @Override public void reset(T target) {
    target.button_topHome = null;
    target.bottom_line = null;
    target.back_home = null;
    target.main_top = null;
    target.title = null;
    target.yu_e = null;
    target.back_btn = null;
  }
}
