/*
 * ButterKnife injector for PayYibaoPopAdapterViewHolder that binds item_title by a literal numeric
 * id and sets it back to null on reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PayYibaoPopAdapterViewHolder$$ViewInjector<T extends PayYibaoPopAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This literal id has to stay equal to the one in the holder's InjectView annotation, or the
    // lookup fails with the field description.
    view = finder.findRequiredView(source, 2131362728, "field 'item_title'");
    target.item_title = finder.castView(view, 2131362728, "field 'item_title'");
  }

  @Override
  public void reset(T target) {
    target.item_title = null;
  }
}
