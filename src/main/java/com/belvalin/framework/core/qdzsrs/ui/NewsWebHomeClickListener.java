/*
 * Debounced click handler for the news page's home button; it calls NewsWebActivity.goHome and
 * ignores both the clicked view and the stored injector.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsWebHomeClickListener
  extends DebouncingOnClickListener {
  final NewsWebActivity$$ViewInjector injector;
  private final NewsWebActivity activity;

  NewsWebHomeClickListener(NewsWebActivity$$ViewInjector injector, NewsWebActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goHome();
  }
}
