/*
 * ButterKnife injector that finds the item_title view in a popup row, fails with the field
 * description if the id is missing, and sets the field back to null on reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PayYanglaoPopAdapterViewHolder$$ViewInjector<T extends PayYanglaoPopAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_title, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.item_title, "field 'item_title'");
  }

  @Override
  public void reset(T target) {
    target.item_title = null;
  }
}
