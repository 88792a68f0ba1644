/*
 * Binds the da_item_title text view of one answer-card cell to its ViewHolder's item_title field;
 * the ViewHolder constructor triggers it, and reset nulls that field again.
 */
package com.belvalin.framework.core.drivexam;

import android.view.View;

import butterknife.ButterKnife;

public class ExamFragmentActivity$MyAdapter$ViewHolder$$ViewInjector<T extends ExamFragmentActivity.MyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.da_item_title, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.da_item_title, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
