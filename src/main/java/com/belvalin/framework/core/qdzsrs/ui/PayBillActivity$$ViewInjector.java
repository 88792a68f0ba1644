/*
 * Binds PayBillActivity's layout and title fields and its home and back buttons. inject finds each
 * required view in the source, casts the first two into the target's fields and attaches
 * debouncing listeners that call goHome and goBack. reset nulls the two fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PayBillActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.PayBillActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new PayBillHomeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new PayBillBackClickListener(this, target)
    );
  }

  /**
   * Only the bound fields are cleared; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.layout = null;
    target.title = null;
  }
}
