/*
 * ButterKnife injector for PaySalaryAdjustAdapterViewHolder. inject looks up the jine, item_date
 * and xianzhong views in the source row, stops with the field description when one is missing, and
 * casts each view to its field's type. reset sets all three fields back to null so the holder
 * drops its view references.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PaySalaryAdjustAdapterViewHolder$$ViewInjector<T extends PaySalaryAdjustAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jine, "field 'jine'");
    target.jine = finder.castView(view, R.id.jine, "field 'jine'");
    view = finder.findRequiredView(source, R.id.item_date, "field 'item_date'");
    target.item_date = finder.castView(view, R.id.item_date, "field 'item_date'");
    view = finder.findRequiredView(source, R.id.xianzhong, "field 'xianzhong'");
    target.xianzhong = finder.castView(view, R.id.xianzhong, "field 'xianzhong'");
  }

  @Override
  public void reset(T target) {
    target.jine = null;
    target.item_date = null;
    target.xianzhong = null;
  }
}
