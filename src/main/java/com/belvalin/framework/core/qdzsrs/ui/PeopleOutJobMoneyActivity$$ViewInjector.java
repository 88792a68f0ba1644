/*
 * Binds PeopleOutJobMoneyActivity's views: inject looks up two required views by id, casts them
 * into the activity's public fields and attaches the back-button click handler, and reset sets
 * both fields back to null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PeopleOutJobMoneyActivity$$ViewInjector<T extends PeopleOutJobMoneyActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from the source, so a layout without any of
    // these views fails here at inject time.
    target.noLayout = finder.castView(finder.findRequiredView(source, R.id.notfounddataid, "field 'noLayout'"), R.id.notfounddataid, "field 'noLayout'");
    target.grxxfindListView = finder.castView(finder.findRequiredView(source, R.id.grxxfindListView, "field 'grxxfindListView'"), R.id.grxxfindListView, "field 'grxxfindListView'");
    ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new PeopleOutJobMoneyActivity$$ViewInjector$1(this, target));
  }

  @Override public void reset(T target) {
    target.noLayout = null;
    target.grxxfindListView = null;
  }
}
