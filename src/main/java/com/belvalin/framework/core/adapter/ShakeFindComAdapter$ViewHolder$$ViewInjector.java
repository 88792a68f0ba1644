/*
 * Looks up a company row's two text views by id in the source view and stores them in the holder;
 * reset clears both.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

/**
 * Binds a company row's name and address.
 */
public class ShakeFindComAdapter$ViewHolder$$ViewInjector<T extends ShakeFindComAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // A missing id or a mismatched view type throws here rather than leaving the field null.
    target.com_name = finder.castView(finder.findRequiredView(source, R.id.textShakeFindComName, "field 'com_name'"), R.id.textShakeFindComName, "field 'com_name'");
    target.com_address = finder.castView(finder.findRequiredView(source, R.id.textShakeFindComAddress, "field 'com_address'"), R.id.textShakeFindComAddress, "field 'com_address'");
  }

  @Override public void reset(T target) {
    target.com_name = null;
    target.com_address = null;
  }
}
