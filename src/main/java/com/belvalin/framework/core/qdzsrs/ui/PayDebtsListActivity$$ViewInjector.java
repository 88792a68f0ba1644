/*
 * Binds PayDebtsListActivity's diaocha, title, yanglao and yibao fields and its back button.
 * inject finds each required view in the source, casts four of them into the target's fields and
 * attaches a debouncing listener that calls goBack. reset sets all four fields back to null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PayDebtsListActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.PayDebtsListActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails the injection when a view is absent, so the layout must contain every
    // id used here.
    view = finder.findRequiredView(source, R.id.pay_diaocha_entrance, "field 'diaocha'");
    target.diaocha = finder.castView(view, R.id.pay_diaocha_entrance, "field 'diaocha'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pay_yanglao_entrance, "field 'yanglao'");
    target.yanglao = finder.castView(view, R.id.pay_yanglao_entrance, "field 'yanglao'");
    view = finder.findRequiredView(source, R.id.pay_yibao_entrance, "field 'yibao'");
    target.yibao = finder.castView(view, R.id.pay_yibao_entrance, "field 'yibao'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new PayDebtsBackClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
    target.diaocha = null;
    target.title = null;
    target.yanglao = null;
    target.yibao = null;
  }
}
