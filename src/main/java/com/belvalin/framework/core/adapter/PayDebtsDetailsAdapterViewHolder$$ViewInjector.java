/*
 * Finds the date text and the three amount texts in a row view by id and assigns them to a
 * PayDebtsDetailsAdapterViewHolder. reset sets all four back to null.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife;

public class PayDebtsDetailsAdapterViewHolder$$ViewInjector<T extends PayDebtsDetailsAdapterViewHolder> implements ButterKnife.Injector<T> {

  /**
   * The row layout must contain date, allcount, ybcount and ylcount, because findRequiredView
   * fails on a missing id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.date = finder.castView(finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
    target.allcount = finder.castView(finder.findRequiredView(source, R.id.allcount, "field 'allcount'"), R.id.allcount, "field 'allcount'");
    target.ybcount = finder.castView(finder.findRequiredView(source, R.id.ybcount, "field 'ybcount'"), R.id.ybcount, "field 'ybcount'");
    target.ylcount = finder.castView(finder.findRequiredView(source, R.id.ylcount, "field 'ylcount'"), R.id.ylcount, "field 'ylcount'");
  }

  @Override public void reset(T target) {
    target.date = null;
    target.allcount = null;
    target.ybcount = null;
    target.ylcount = null;
  }
}
