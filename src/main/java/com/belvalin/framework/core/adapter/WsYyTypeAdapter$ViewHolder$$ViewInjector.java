/*
 * Binds the single label view of a WsYyTypeAdapter$ViewHolder from id_treenode_label, throwing if
 * the view is missing; reset clears that field to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class WsYyTypeAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.WsYyTypeAdapter$ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_treenode_label, "field 'text_hold1'");
    target.text_hold1 = finder.castView(view, R.id.id_treenode_label, "field 'text_hold1'");
  }

  @Override public void reset(T target) {
    target.text_hold1 = null;
  }
}
