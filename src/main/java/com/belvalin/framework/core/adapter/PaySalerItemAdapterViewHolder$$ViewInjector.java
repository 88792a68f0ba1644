/*
 * ButterKnife injector for PaySalerItemAdapterViewHolder. inject looks up paysa_jfje, paysa_dyyf,
 * paysa_dwmc and paysa_jfxz in the source row and casts each to the holder field's type. reset
 * sets all four fields back to null so the holder releases the row's views.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PaySalerItemAdapterViewHolder$$ViewInjector<T extends PaySalerItemAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this order, and the first missing id stops injection with its field
    // description.
    view = finder.findRequiredView(source, R.id.paysa_jfje, "field 'paysa_jfje'");
    target.paysa_jfje = finder.castView(view, R.id.paysa_jfje, "field 'paysa_jfje'");
    view = finder.findRequiredView(source, R.id.paysa_dyyf, "field 'paysa_dyyf'");
    target.paysa_dyyf = finder.castView(view, R.id.paysa_dyyf, "field 'paysa_dyyf'");
    view = finder.findRequiredView(source, R.id.paysa_dwmc, "field 'paysa_dwmc'");
    target.paysa_dwmc = finder.castView(view, R.id.paysa_dwmc, "field 'paysa_dwmc'");
    view = finder.findRequiredView(source, R.id.paysa_jfxz, "field 'paysa_jfxz'");
    target.paysa_jfxz = finder.castView(view, R.id.paysa_jfxz, "field 'paysa_jfxz'");
  }

  @Override
  public void reset(T target) {
    target.paysa_jfje = null;
    target.paysa_dyyf = null;
    target.paysa_dwmc = null;
    target.paysa_jfxz = null;
  }
}
