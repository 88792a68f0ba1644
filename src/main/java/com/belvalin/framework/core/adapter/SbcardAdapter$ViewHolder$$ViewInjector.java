/*
 * Binds sbcard_item_src and sbcard_item_title of an SbcardAdapter$ViewHolder to required views
 * found by id in source, casting each one to its field type, and sets both fields to null on
 * reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SbcardAdapter$ViewHolder$$ViewInjector<T extends SbcardAdapter$ViewHolder> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_findcer, "field 'sbcard_item_src'");
    target.sbcard_item_src = finder.castView(view, R.id.btn_findcer, "field 'sbcard_item_src'");
    view = finder.findRequiredView(source, R.id.search_card_name, "field 'sbcard_item_title'");
    target.sbcard_item_title = finder.castView(view, R.id.search_card_name, "field 'sbcard_item_title'");
  }

  @Override
  public void reset(T target) {
    target.sbcard_item_src = null;
    target.sbcard_item_title = null;
  }
}
