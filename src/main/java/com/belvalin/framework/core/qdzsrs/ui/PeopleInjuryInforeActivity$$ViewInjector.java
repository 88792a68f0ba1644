/*
 * Injects the screen's pull-to-refresh list and empty-state layout into its public fields and
 * routes clicks on a header view to onBackClick; reset nulls both fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PeopleInjuryInforeActivity$$ViewInjector<T extends PeopleInjuryInforeActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grxxfindListView, "field 'grxxfindListView'");
    target.grxxfindListView = finder.castView(view, R.id.grxxfindListView, "field 'grxxfindListView'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'noLayout'");
    target.noLayout = finder.castView(view, R.id.notfounddataid, "field 'noLayout'");
    // The listener is a debouncing one, so a rapid repeat click within the library's debounce
    // window does not call onBackClick twice.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.grxxfindListView = null;
    target.noLayout = null;
  }
}
