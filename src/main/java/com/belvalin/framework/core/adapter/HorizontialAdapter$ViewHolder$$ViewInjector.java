/*
 * Binds a row's name and img views into HorizontialAdapter's ViewHolder, casting each to its
 * field's type; reset nulls both.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class HorizontialAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.HorizontialAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // name is looked up first, so a missing name id fails before img is tried.
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.img = finder.castView(finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.img = null;
  }
}
