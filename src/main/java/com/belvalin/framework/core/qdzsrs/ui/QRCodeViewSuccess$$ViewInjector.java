package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class QRCodeViewSuccess$$ViewInjector<T extends QRCodeViewSuccess> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362837, "field 'medPayamt'");
    target.medPayamt = finder.castView(view, 2131362837, "field 'medPayamt'");
    view = finder.findRequiredView(source, 2131362838, "field 'balance'");
    target.balance = finder.castView(view, 2131362838, "field 'balance'");
    view = finder.findRequiredView(source, 2131362834, "field 'his_name'");
    target.his_name = finder.castView(view, 2131362834, "field 'his_name'");
    view = finder.findRequiredView(source, 2131362839, "field 'orderTime'");
    target.orderTime = finder.castView(view, 2131362839, "field 'orderTime'");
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
    target.medPayamt = null;
    target.balance = null;
    target.his_name = null;
    target.orderTime = null;
  }
}
