/*
 * Binds TrainSelectDicActivity's listView and sign fields by resource id from the given source,
 * and sends clicks on the top back button to onBackClick through a debouncing listener; reset
 * nulls both fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class TrainSelectDicActivity$$ViewInjector<T extends TrainSelectDicActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chooselist, "field 'listView'");
    target.listView = finder.castView(view, R.id.chooselist, "field 'listView'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    // The back button is looked up only to attach the listener, so it has no field and reset
    // leaves the listener in place.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.sign = null;
  }
}
