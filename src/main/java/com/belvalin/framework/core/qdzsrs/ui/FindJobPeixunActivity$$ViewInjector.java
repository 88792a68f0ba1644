/*
 * Binds the training-level screen. It stores the title view and the list view in the target's
 * title and listView fields, and routes the back and home buttons through debounced listeners to
 * onBackClick and onHomeClick. reset clears both fields, while the click listeners stay attached
 * to their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobPeixunActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.FindJobPeixunActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    // findRequiredView throws when the id is absent from source, so the layout must provide this
    // list as well as the title and both buttons.
    view = finder.findRequiredView(source, R.id.job_peixun_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.job_peixun_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onHomeClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.listView = null;
  }
}
