/*
 * Binds FindJobPositionActivity's list and title views from the layout and sends taps on the top
 * back button to finishWithResult. Every lookup is required, so inject fails if the content view
 * lacks any of the ids. reset clears the two view fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobPositionActivity$$ViewInjector<T extends FindJobPositionActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_position_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.job_position_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls finishWithResult
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.finishWithResult();
        }
      });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.title = null;
  }
}
