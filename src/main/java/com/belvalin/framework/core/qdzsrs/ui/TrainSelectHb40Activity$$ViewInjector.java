/*
 * Binds TrainSelectHb40Activity's top_title, sign, gone and listView fields by resource id from
 * the given source, failing through findRequiredView when one is absent from the layout, and wires
 * the top back button to onBackClick through a debouncing listener. reset nulls the four fields
 * but leaves the listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class TrainSelectHb40Activity$$ViewInjector<T extends TrainSelectHb40Activity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.gone, "field 'gone'");
    target.gone = finder.castView(view, R.id.gone, "field 'gone'");
    view = finder.findRequiredView(source, R.id.chooselist, "field 'listView'");
    target.listView = finder.castView(view, R.id.chooselist, "field 'listView'");
    // The description string names the method binding and is used in the error raised when
    // button_topBack is missing from the layout.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.sign = null;
    target.gone = null;
    target.listView = null;
  }
}
