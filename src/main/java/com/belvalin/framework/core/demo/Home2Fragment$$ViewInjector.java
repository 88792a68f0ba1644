/*
 * Binds the fragment's address text view and menu container layout from the given source by
 * resource id, requiring both views to exist, and clears both references again on reset.
 */
package com.belvalin.framework.core.demo;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class Home2Fragment$$ViewInjector<T extends com.belvalin.framework.core.demo.Home2Fragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.layout = finder.castView(finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
  }

  @Override public void reset(T target) {
    target.address = null;
    target.layout = null;
  }
}
