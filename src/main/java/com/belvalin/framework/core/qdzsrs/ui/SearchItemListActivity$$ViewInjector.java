/*
 * Binds SearchItemListActivity's empty-state layout and title fields and wires its back and home
 * buttons, as run by ButterKnife.inject(this) after setContentView. Each required lookup fails
 * with its quoted description if the id is missing from the layout. reset clears only the two
 * fields, and the two click listeners stay on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * 项目检索列表
 */
public class SearchItemListActivity$$ViewInjector<T extends SearchItemListActivity> implements Injector<T> {
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new SearchItemListActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(new SearchItemListActivity$$ViewInjector$2(this, target));
  }

  @Override
  public void reset(T target) {
    target.layout = null;
    target.title = null;
  }
}
