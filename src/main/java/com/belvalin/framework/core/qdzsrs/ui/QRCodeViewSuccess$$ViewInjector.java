/*
 * Binds the payment success screen. inject looks up four required views by id and casts them into
 * the target's amount, balance, merchant name and time fields. It then attaches debounced click
 * listeners that call goHome and goBack, and reset clears those four fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class QRCodeViewSuccess$$ViewInjector<T extends QRCodeViewSuccess> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the layout lacks the id, so the layout must
    // contain all six ids used here.
    view = finder.findRequiredView(source, R.id.medPayamt, "field 'medPayamt'");
    target.medPayamt = finder.castView(view, R.id.medPayamt, "field 'medPayamt'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.his_name, "field 'his_name'");
    target.his_name = finder.castView(view, R.id.his_name, "field 'his_name'");
    view = finder.findRequiredView(source, R.id.orderTime, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.orderTime, "field 'orderTime'");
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
   * Listeners stay attached; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.medPayamt = null;
    target.balance = null;
    target.his_name = null;
    target.orderTime = null;
  }
}
