/*
 * Binds ArabitrationFJActivity's views for ButterKnife. inject looks up the empty-state layout and
 * the attachment list by id and casts them into the activity's fields. It then sets a listener on
 * the top-back button that calls onBackClick. reset clears the two fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ArabitrationFJActivity$$ViewInjector<T extends ArabitrationFJActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the id is missing from the source, so
    // the layout must contain all three ids.
    target.notfounddataid = finder.castView(finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'"), R.id.notfounddataid, "field 'notfounddataid'");
    target.listfj = finder.castView(finder.findRequiredView(source, R.id.listfj, "field 'listfj'"), R.id.listfj, "field 'listfj'");
    View view;
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new ArabitrationFJActivity$$ViewInjector$1(this, target));
  }

  @Override public void reset(T target) {
    target.notfounddataid = null;
    target.listfj = null;
  }
}
