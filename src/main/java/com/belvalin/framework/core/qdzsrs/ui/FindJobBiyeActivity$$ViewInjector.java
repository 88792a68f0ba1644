/*
 * Binds the views of a FindJobBiyeActivity. inject looks up each view by id in source, casts the
 * title and list views into the target's public fields, and connects the home and back buttons to
 * goHome and clickBack through debouncing click listeners. reset clears only the two stored view
 * fields; the click listeners stay on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FindJobBiyeActivity$$ViewInjector<T extends FindJobBiyeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the given description, when the id is missing, so a layout
    // without this view stops injection at this point.
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.job_biye_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.job_biye_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goHome();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      });
  }

  /**
   * The buttons keep their listeners after reset, because only the field references are cleared.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.listView = null;
  }
}
