/*
 * Binds a row holder's item_title to the TextView with id id_treenode_label inside the row view,
 * and reset drops that reference. The lookup is required, so every row layout must contain that
 * id.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJzadressActivity$MyAdapter$ViewHolder$$ViewInjector<T extends FindJzadressActivity$MyAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.item_title = finder.castView(finder.findRequiredView(source, R.id.id_treenode_label, "field 'item_title'"), R.id.id_treenode_label, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
