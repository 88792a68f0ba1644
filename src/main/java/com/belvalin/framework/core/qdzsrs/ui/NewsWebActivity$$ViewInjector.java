/*
 * Wires the news page's top back and home buttons to NewsWebActivity: inject looks up each
 * required view in the source and attaches a debouncing listener that calls back into the target
 * activity, and reset clears nothing because no fields are bound.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class NewsWebActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.NewsWebActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new NewsWebBackClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new NewsWebHomeClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
  }
}
