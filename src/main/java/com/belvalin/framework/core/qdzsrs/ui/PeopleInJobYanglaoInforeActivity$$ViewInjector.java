/*
 * Binds the activity's empty-state layout and pull-to-refresh list into its public fields and
 * routes clicks on a header view to onBackClick; reset nulls both fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PeopleInJobYanglaoInforeActivity$$ViewInjector<T extends PeopleInJobYanglaoInforeActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each field takes a required lookup and then a cast to the field's declared type; the quoted
    // text names the target in any error the finder raises when the view is absent.
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'noLayout'");
    target.noLayout = finder.castView(view, R.id.notfounddataid, "field 'noLayout'");
    view = finder.findRequiredView(source, R.id.grxxfindListView, "field 'grxxfindListView'");
    target.grxxfindListView = finder.castView(view, R.id.grxxfindListView, "field 'grxxfindListView'");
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
    target.noLayout = null;
    target.grxxfindListView = null;
  }
}
