/*
 * Binds JyGjListActivity's title and list views by id and attaches debounced back and home
 * handlers. inject fills the fields and sets the listeners; reset clears the two fields.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class JyGjListActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.jygj.JyGjListActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The view found under top_title is stored in topView, which onCreate fills with the title.
    view = finder.findRequiredView(source, R.id.top_title, "field 'topView'");
    target.topView = finder.castView(view, R.id.top_title, "field 'topView'");
    view = finder.findRequiredView(source, R.id.kindlist, "field 'kindlist'");
    target.kindlist = finder.castView(view, R.id.kindlist, "field 'kindlist'");
    // Back and home have no fields; their clicks go to goBack and goHome.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.goHome();
        }
      });
  }

  /**
   * The listeners stay on the views after reset.
   */
  @Override public void reset(T target) {
    target.topView = null;
    target.kindlist = null;
  }
}
