package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PayBillActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.PayBillActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362636, "field 'layout'");
    target.layout = finder.castView(view, 2131362636, "field 'layout'");
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(
      new PayBillHomeClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new PayBillBackClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
    target.layout = null;
    target.title = null;
  }
}
