/*
 * ButterKnife injector for the type-list activity. inject looks up each required view by id, casts
 * it to the type of the target field, stores it, and then attaches the back-button handler. reset
 * nulls the four view fields. inject must run before the activity touches those fields, which is
 * why onCreate calls ButterKnife.inject right after setContentView.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife;

public class WsYyOrederTypeActivity$$ViewInjector<T extends WsYyOrederTypeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing, so every bound id
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.id_type_tree, "field 'id_type_tree'");
    target.id_type_tree = finder.castView(view, R.id.id_type_tree, "field 'id_type_tree'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'button_topBack'");
    view.setOnClickListener(new WsYyOrederTypeActivity$$ViewInjector$1(this, target));
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.id_type_tree = null;
    target.notfounddataid = null;
    target.option_btn = null;
  }
}
