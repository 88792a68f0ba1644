/*
 * Binds FindJobQyhsActivity's empty-data layout and title from the view tree, and makes the top
 * back button call goBack through a debouncing listener. All three ids are required lookups, so
 * inject fails if the layout lacks any of them. reset nulls the two fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobQyhsActivity$$ViewInjector<T extends FindJobQyhsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.goBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.layout = null;
    target.title = null;
  }
}
