/*
 * ButterKnife injector for the tree activity. inject binds the title, option button and no-data
 * views by id and wires the back button to a debounced handler that calls onBackClick. reset nulls
 * those three fields. The tree ListView is not bound here, so the activity looks it up itself
 * after injection.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife;

public class WsYyOrederTypeTreeActivity$$ViewInjector<T extends WsYyOrederTypeTreeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'button_topBack'");
    view.setOnClickListener(new WsYyOrederTypeTreeActivity$$ViewInjector$1(this, target));
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.option_btn = null;
    target.notfounddataid = null;
  }
}
