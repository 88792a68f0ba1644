package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds listView, title and contextname, and wires the back view to finishWithResult and the home
 * view to goHome. findRequiredView fails if any of the five ids is missing.
 */
public class FindJobQzyyDictionariesActivity$$ViewInjector<T extends FindJobQzyyDictionariesActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362464, "field 'listView'");
    target.listView = finder.castView(view, 2131362464, "field 'listView'");
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362368, "field 'contextname'");
    target.contextname = finder.castView(view, 2131362368, "field 'contextname'");
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.finishWithResult();
        }
      });
    // goHome navigates to HomeActivity instead of returning a selection. Clicks are debounced like
    // the back view.
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.goHome();
        }
      });
  }

  /**
   * Clears only the fields; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.listView = null;
    target.title = null;
    target.contextname = null;
  }
}
