/*
 * Binds a list row's ViewHolder by finding the required item_title view in the row and storing it;
 * reset clears that single field so the holder no longer refers to the view.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FindJzServiceActivity$MyAdapter$ViewHolder$$ViewInjector<T extends FindJzServiceActivity$MyAdapter$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.item_title = finder.castView(finder.findRequiredView(source, R.id.item_title, "field 'item_title'"), R.id.item_title, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
