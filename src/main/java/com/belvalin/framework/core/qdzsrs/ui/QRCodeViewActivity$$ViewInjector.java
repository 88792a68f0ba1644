package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class QRCodeViewActivity$$ViewInjector<T extends QRCodeViewActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362835, "field 'amount'");
    target.amount = finder.castView(view, 2131362835, "field 'amount'");
    view = finder.findRequiredView(source, 2131362834, "field 'his_name'");
    target.his_name = finder.castView(view, 2131362834, "field 'his_name'");
    view = finder.findRequiredView(source, 2131362836, "field 'QRCode_Pay' and method 'getQRcodePayOrder'");
    target.QRCode_Pay = finder.castView(view, 2131362836, "field 'QRCode_Pay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.getQRcodePayOrder(p0);
        }
      });
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goHome();
        }
      });
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.amount = null;
    target.his_name = null;
    target.QRCode_Pay = null;
  }
}
