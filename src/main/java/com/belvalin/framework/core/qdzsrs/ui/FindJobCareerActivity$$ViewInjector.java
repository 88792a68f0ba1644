/*
 * Binds the views of a FindJobCareerActivity. inject looks up the page title, the category heading
 * and the list by id, casts them into the target's public fields, and connects the back button to
 * clickBack through a debouncing listener. No home button is bound here. reset clears the three
 * fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FindJobCareerActivity$$ViewInjector<T extends FindJobCareerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.job_career_title, "field 'ctitle'");
    target.ctitle = finder.castView(view, R.id.job_career_title, "field 'ctitle'");
    view = finder.findRequiredView(source, R.id.job_career_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.job_career_list, "field 'listView'");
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
   * Only the fields are cleared; the back button keeps its listener.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.ctitle = null;
    target.listView = null;
  }
}
