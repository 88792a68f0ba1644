package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PayDebtsListActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.PayDebtsListActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362679, "field 'diaocha'");
    target.diaocha = finder.castView(view, 2131362679, "field 'diaocha'");
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362677, "field 'yanglao'");
    target.yanglao = finder.castView(view, 2131362677, "field 'yanglao'");
    view = finder.findRequiredView(source, 2131362678, "field 'yibao'");
    target.yibao = finder.castView(view, 2131362678, "field 'yibao'");
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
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
