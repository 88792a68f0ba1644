/*
 * Binds a row holder's item_title to the required view with id dict_popup_text found in the
 * source, casting it to the field type; reset sets that field back to null.
 */
package com.belvalin.framework.search;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PoupWindowAdapter$ViewHolder$$ViewInjector<T extends PoupWindowAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.item_title = finder.castView(finder.findRequiredView(source, R.id.dict_popup_text, "field 'item_title'"), R.id.dict_popup_text, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
