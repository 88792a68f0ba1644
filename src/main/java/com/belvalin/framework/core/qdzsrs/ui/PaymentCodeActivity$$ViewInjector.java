/*
 * Binds a PaymentCodeActivity. inject stores the pay_code and gen_img views in their fields and
 * puts debounced click listeners on the top back and home buttons. reset clears the two fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PaymentCodeActivity$$ViewInjector<T extends PaymentCodeActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_code, "field 'pay_code'");
    target.pay_code = finder.castView(view, R.id.pay_code, "field 'pay_code'");
    view = finder.findRequiredView(source, R.id.gen_img, "field 'gen_img'");
    target.gen_img = finder.castView(view, R.id.gen_img, "field 'gen_img'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'onback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Unlike goHome, onback receives the tapped view, which is passed through as p0.
          target.onback(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'goHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goHome();
        }
      });
  }

  /**
   * Only the two field bindings are undone; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.pay_code = null;
    target.gen_img = null;
  }
}
