/*
 * Binds FindYLActivity's views from a view source. It looks up the layout and title views, casts
 * them and stores them in the target's fields. Debounced clicks on the back button are routed to
 * onBackClick.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindYLActivity$$ViewInjector<T extends FindYLActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Clears only the two field references. The back-button listener set in inject stays attached to
   * its view.
   */
  @Override public void reset(T target) {
    target.layout = null;
    target.title = null;
  }
}
