/*
 * Binds FindJobGrjbxxAdEdActivity's view field and click handlers for ButterKnife. inject looks up
 * the title and the two top buttons in the given source, and reset clears the title field.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the title and the back and home buttons of the basic-information form.
 */
public class FindJobGrjbxxAdEdActivity$$ViewInjector<T extends FindJobGrjbxxAdEdActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // findRequiredView throws with the given description when an id is absent, so all three views
    // must exist in the layout.
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'onBackClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    ((View) finder.findRequiredView(source, R.id.button_topHome, "method 'onHomeClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.title = null;
  }
}
