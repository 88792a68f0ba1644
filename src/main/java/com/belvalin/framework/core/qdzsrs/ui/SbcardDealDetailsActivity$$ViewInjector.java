/*
 * inject casts the title and notfounddataid views into the target's fields and makes top_back call
 * onBackClick, debounced. reset sets both fields back to null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the title and the no-data view of SbcardDealDetailsActivity, and its back button.
 */
public class SbcardDealDetailsActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SbcardDealDetailsActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // notfounddataid is only bound here; this injector never shows or hides it.
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.top_back, "method 'onBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.notfounddataid = null;
  }
}
