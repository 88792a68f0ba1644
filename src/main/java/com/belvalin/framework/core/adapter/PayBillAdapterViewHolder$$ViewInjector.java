/*
 * Binds the the_aac003 text view of a row to a PayBillAdapterViewHolder and clears it in reset.
 * The id must exist in the row layout.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife;

public class PayBillAdapterViewHolder$$ViewInjector<T extends PayBillAdapterViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.the_aac003 = finder.castView(finder.findRequiredView(source, R.id.the_aac003, "field 'the_aac003'"), R.id.the_aac003, "field 'the_aac003'");
  }

  @Override public void reset(T target) {
    target.the_aac003 = null;
  }
}
