/*
 * Binds the activity's two view fields by resource id and attaches a click listener to the top
 * back button; reset later clears those same two fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PeopleEndowmentInsurenceActivity$$ViewInjector<T extends PeopleEndowmentInsurenceActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.grxxfindListView, "field 'grxxfindListView'");
    target.grxxfindListView = finder.castView(view, R.id.grxxfindListView, "field 'grxxfindListView'");
    // The back button is looked up only to receive a listener; no field keeps it, which is why
    // reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new PeopleEndowmentBackClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
    target.notfounddataid = null;
    target.grxxfindListView = null;
  }
}
