/*
 * Binds a row's item_title into JigouxingzhiAdapter's ViewHolder on inject and nulls it on reset.
 * findRequiredView fails when the row has no item_title.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class JigouxingzhiAdapter$ViewHolder$$ViewInjector<T extends JigouxingzhiAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.item_title = finder.castView(finder.findRequiredView(source, R.id.item_title, "field 'item_title'"), R.id.item_title, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
