package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds TrainActivity's fields by view id. Each lookup is required, so a layout that lacks any of
 * these ids makes inject throw.
 */
public class TrainActivity$$ViewInjector<T extends TrainActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361968, "field 'txtDep'");
    target.txtDep = finder.castView(view, 2131361968, "field 'txtDep'");
    view = finder.findRequiredView(source, 2131362017, "field 'top_title'");
    target.top_title = finder.castView(view, 2131362017, "field 'top_title'");
    view = finder.findRequiredView(source, 2131361971, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, 2131361971, "field 'btnSearch'");
    view = finder.findRequiredView(source, 2131361962, "field 'etKeyWord'");
    target.etKeyWord = finder.castView(view, 2131361962, "field 'etKeyWord'");
    view = finder.findRequiredView(source, 2131361969, "field 'choosePro'");
    target.choosePro = finder.castView(view, 2131361969, "field 'choosePro'");
    view = finder.findRequiredView(source, 2131361963, "field 'chooseDic'");
    target.chooseDic = finder.castView(view, 2131361963, "field 'chooseDic'");
    view = finder.findRequiredView(source, 2131361966, "field 'chooseDep'");
    target.chooseDep = finder.castView(view, 2131361966, "field 'chooseDep'");
    view = finder.findRequiredView(source, 2131361970, "field 'txtPro'");
    target.txtPro = finder.castView(view, 2131361970, "field 'txtPro'");
    view = finder.findRequiredView(source, 2131361965, "field 'txtDic'");
    target.txtDic = finder.castView(view, 2131361965, "field 'txtDic'");
    // The quoted name is used only in the error text, and clicks call onBackClick.
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Clears only the injected views. The selected codes, intent and menuView keep their values.
   */
  @Override public void reset(T target) {
    target.txtDep = null;
    target.top_title = null;
    target.btnSearch = null;
    target.etKeyWord = null;
    target.choosePro = null;
    target.chooseDic = null;
    target.chooseDep = null;
    target.txtPro = null;
    target.txtDic = null;
  }
}
