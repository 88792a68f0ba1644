package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds all nine annotated views of SearchConsumActivity. Each lookup is required, so the layout
 * must contain every one of them or injection fails.
 */
public class SearchConsumActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SearchConsumActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The binding order differs from the declaration order. This is harmless because each lookup
    // and cast stands on its own.
    view = finder.findRequiredView(source, 2131361970, "field 'txtPro'");
    target.txtPro = finder.castView(view, 2131361970, "field 'txtPro'");
    view = finder.findRequiredView(source, 2131361965, "field 'txtDic'");
    target.txtDic = finder.castView(view, 2131361965, "field 'txtDic'");
    view = finder.findRequiredView(source, 2131362017, "field 'top_title'");
    target.top_title = finder.castView(view, 2131362017, "field 'top_title'");
    view = finder.findRequiredView(source, 2131361969, "field 'choosePro'");
    target.choosePro = finder.castView(view, 2131361969, "field 'choosePro'");
    view = finder.findRequiredView(source, 2131361968, "field 'txtDep'");
    target.txtDep = finder.castView(view, 2131361968, "field 'txtDep'");
    view = finder.findRequiredView(source, 2131361942, "field 'etKeyWord'");
    target.etKeyWord = finder.castView(view, 2131361942, "field 'etKeyWord'");
    view = finder.findRequiredView(source, 2131361963, "field 'chooseDic'");
    target.chooseDic = finder.castView(view, 2131361963, "field 'chooseDic'");
    view = finder.findRequiredView(source, 2131361971, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, 2131361971, "field 'btnSearch'");
    view = finder.findRequiredView(source, 2131361966, "field 'chooseDep'");
    target.chooseDep = finder.castView(view, 2131361966, "field 'chooseDep'");
    // Only the back button gets a listener here. The listeners for chooseDic and btnSearch are
    // attached in the activity's initListeners, after injection.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * reset nulls every bound field, so no view may be reached through these fields after it runs.
   */
  @Override public void reset(T target) {
    target.txtPro = null;
    target.txtDic = null;
    target.top_title = null;
    target.choosePro = null;
    target.txtDep = null;
    target.etKeyWord = null;
    target.chooseDic = null;
    target.btnSearch = null;
    target.chooseDep = null;
  }
}
