/*
 * Binds the saved-jobs screen. It stores the empty-state view, the sort bar and the title in the
 * target's layout, paixu and title fields, and sends back-button clicks through a debounced
 * listener to onBackClick. reset nulls all three fields. No home-button listener is attached here,
 * because the activity sets that one itself.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobMyLoveJobActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.FindJobMyLoveJobActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    view = finder.findRequiredView(source, R.id.paixu, "field 'paixu'");
    target.paixu = finder.castView(view, R.id.paixu, "field 'paixu'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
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
    target.layout = null;
    target.paixu = null;
    target.title = null;
  }
}
