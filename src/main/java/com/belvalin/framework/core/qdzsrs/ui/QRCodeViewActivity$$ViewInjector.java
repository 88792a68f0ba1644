/*
 * Binds the QR payment screen's views and clicks. inject looks up each required view by id from
 * the source and casts it into the target's field. It also attaches debounced click listeners that
 * call the target's pay, home and back methods, and reset clears the bound fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class QRCodeViewActivity$$ViewInjector<T extends QRCodeViewActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the given description if the inflated layout has no view with
    // this id, so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.his_name, "field 'his_name'");
    target.his_name = finder.castView(view, R.id.his_name, "field 'his_name'");
    view = finder.findRequiredView(source, R.id.QRCode_Pay, "field 'QRCode_Pay' and method 'getQRcodePayOrder'");
    target.QRCode_Pay = finder.castView(view, R.id.QRCode_Pay, "field 'QRCode_Pay'");
    // The same view is stored in the field and given the listener, so the pay handler receives the
    // button itself.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.getQRcodePayOrder(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goHome();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack();
        }
      });
  }

  /**
   * Only the field references are cleared; listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.amount = null;
    target.his_name = null;
    target.QRCode_Pay = null;
  }
}
