/*
 * Debounced click handler for the news page's back button; it forwards the clicked view to
 * NewsWebActivity.button_topBack and does not use its stored injector.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsWebBackClickListener
  extends DebouncingOnClickListener {
  final NewsWebActivity$$ViewInjector injector;
  private final NewsWebActivity activity;

  NewsWebBackClickListener(NewsWebActivity$$ViewInjector injector, NewsWebActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.button_topBack(view);
  }
}
