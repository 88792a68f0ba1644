/*
 * Binds the label and icon views of a WsYyLLaAdapter$ViewHolder by finding each id in the source
 * view and casting it to the field's type; reset sets both fields back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class WsYyLLaAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.WsYyLLaAdapter$ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted field name appears in
    // the message.
    view = finder.findRequiredView(source, R.id.id_treenode_label, "field 'id_treenode_label'");
    target.id_treenode_label = finder.castView(view, R.id.id_treenode_label, "field 'id_treenode_label'");
    view = finder.findRequiredView(source, R.id.id_treenode_icon, "field 'id_treenode_icon'");
    target.id_treenode_icon = finder.castView(view, R.id.id_treenode_icon, "field 'id_treenode_icon'");
  }

  @Override public void reset(T target) {
    target.id_treenode_label = null;
    target.id_treenode_icon = null;
  }
}
