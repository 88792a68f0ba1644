/*
 * Binds img_view of a view-flow page into Home1ViewFlowAdapter's ViewHolder and clears it on
 * reset. A page without that id makes findRequiredView fail.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class Home1ViewFlowAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.Home1ViewFlowAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.img_view = finder.castView(finder.findRequiredView(source, R.id.img_view, "field 'img_view'"), R.id.img_view, "field 'img_view'");
  }

  @Override public void reset(T target) {
    target.img_view = null;
  }
}
