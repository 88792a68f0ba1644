package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * 项目检索列表
 */
public class SearchItemListActivity$$ViewInjector<T extends SearchItemListActivity> implements Injector<T> {
  /**
   * Binds layout and title, and wires the back and home buttons. Any id missing from the layout
   * makes injection fail.
   */
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362636, "field 'layout'");
    target.layout = finder.castView(view, 2131362636, "field 'layout'");
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(new SearchItemListActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(new SearchItemListActivity$$ViewInjector$2(this, target));
  }

  /**
   * Only the two fields are cleared; the button listeners stay attached.
   */
  @Override
  public void reset(T target) {
    target.layout = null;
    target.title = null;
  }
}
