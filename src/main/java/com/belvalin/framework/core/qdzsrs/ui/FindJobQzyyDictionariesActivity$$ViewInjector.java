/*
 * Binds FindJobQzyyDictionariesActivity's list, title and caption views by id and wires two
 * top-bar buttons through debouncing listeners: back calls finishWithResult and home calls goHome.
 * Every id is a required lookup, so inject fails when any of them is missing from the layout.
 * reset clears the three view fields but leaves the click listeners on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobQzyyDictionariesActivity$$ViewInjector<T extends FindJobQzyyDictionariesActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_qzyy_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.job_qzyy_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.context_name, "field 'contextname'");
    target.contextname = finder.castView(view, R.id.context_name, "field 'contextname'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.finishWithResult();
        }
      });
    // The view local is reused for the second button. Each listener captures the final target, not
    // the view, so reassigning view does not affect the first listener.
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.goHome();
        }
      });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.title = null;
    target.contextname = null;
  }
}
