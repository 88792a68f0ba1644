/*
 * Binds the web view field webyl of YLCheckActivity and routes taps on the back button
 * mobile_topBack to its button_topBack method; reset clears only the field.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class YLCheckActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.YLCheckActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ylcheck_webyl, "field 'webyl'");
    target.webyl = finder.castView(view, R.id.ylcheck_webyl, "field 'webyl'");
    // The back button has no field, so its view is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.mobile_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.button_topBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.webyl = null;
  }
}
