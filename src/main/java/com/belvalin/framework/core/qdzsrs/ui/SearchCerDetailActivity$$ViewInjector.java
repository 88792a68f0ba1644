/*
 * Binds the views of a SearchCerDetailActivity. inject looks up three required views in the given
 * source and casts each into its matching field. It also gives the back button a debouncing
 * listener that calls onBackClick. reset clears the three fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SearchCerDetailActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SearchCerDetailActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the failure when the view cannot be found.
    view = finder.findRequiredView(source, R.id.gradelist, "field 'gradelist'");
    target.gradelist = finder.castView(view, R.id.gradelist, "field 'gradelist'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'topView'");
    target.topView = finder.castView(view, R.id.top_title, "field 'topView'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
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
   * Only the fields are cleared; the click listener stays attached to its view.
   */
  @Override public void reset(T target) {
    target.gradelist = null;
    target.notfounddataid = null;
    target.topView = null;
  }
}
