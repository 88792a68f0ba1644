package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the annotated fields of CardProgressActivity by resource id. findRequiredView throws if a
 * view is missing from the layout.
 */
public class CardProgressActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.CardProgressActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362636, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, 2131362636, "field 'notfounddataid'");
    view = finder.findRequiredView(source, 2131362185, "field 'listView'");
    target.listView = finder.castView(view, 2131362185, "field 'listView'");
    // The back click is debounced and calls onBackClicked. reset clears only the three fields and
    // leaves this listener in place.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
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
