/*
 * Binds the consumables search screen's title and empty-result layout to the activity's fields,
 * and sends clicks on the back and home buttons to the activity's onBackClick and onHomeClick.
 * inject needs the layout already in place in source. reset clears only the two view fields; the
 * click listeners stay on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SearchConsumListActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SearchConsumListActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout without
    // top_title breaks here and not later as a null field.
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.sorry_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.sorry_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls the handler
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onHomeClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.layout = null;
  }
}
