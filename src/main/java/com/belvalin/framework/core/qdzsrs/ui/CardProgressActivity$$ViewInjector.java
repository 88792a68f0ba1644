/*
 * ButterKnife binding for CardProgressActivity. inject looks up each required view by id in
 * source, casts it to the field's type and stores it on the target. It also gives the back button
 * a debouncing listener that calls onBackClicked. reset nulls the three bound fields.
 * findRequiredView fails if an id is missing from the inflated layout.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class CardProgressActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.CardProgressActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.sbcard_progress_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.sbcard_progress_list, "field 'listView'");
    // The back view is only given a listener and is not stored in a field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.notfounddataid = null;
    target.listView = null;
  }
}
