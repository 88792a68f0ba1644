/*
 * Binds item_title of an SbcApplyAdapter$ViewHolder to the required view with id
 * id_treenode_label, cast to the field's type, and sets it to null on reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SbcApplyAdapter$ViewHolder$$ViewInjector<T extends SbcApplyAdapter$ViewHolder> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_treenode_label, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.id_treenode_label, "field 'item_title'");
  }

  @Override
  public void reset(T target) {
    target.item_title = null;
  }
}
