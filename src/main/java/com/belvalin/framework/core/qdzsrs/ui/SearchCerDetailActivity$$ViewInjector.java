package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the three annotated views of SearchCerDetailActivity and wires the back button. Every
 * lookup is required, so a layout without one of these views makes injection fail.
 */
public class SearchCerDetailActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SearchCerDetailActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362645, "field 'gradelist'");
    target.gradelist = finder.castView(view, 2131362645, "field 'gradelist'");
    view = finder.findRequiredView(source, 2131362636, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, 2131362636, "field 'notfounddataid'");
    view = finder.findRequiredView(source, 2131362017, "field 'topView'");
    target.topView = finder.castView(view, 2131362017, "field 'topView'");
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    // The listener is debounced, so quick repeated taps on back are reduced to one call.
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
   * reset clears only the field references. The click listener stays attached to its view.
   */
  @Override public void reset(T target) {
    target.gradelist = null;
    target.notfounddataid = null;
    target.topView = null;
  }
}
