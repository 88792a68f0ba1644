/*
 * Binds the sbcard_item_title field of ForeignSpinnerAdapter's holder to the required view whose
 * id is the numeric resource given here, and reset sets the field back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ForeignSpinnerAdapter$ViewHolder$$ViewInjector<T extends ForeignSpinnerAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362366, "field 'sbcard_item_title'");
    target.sbcard_item_title = finder.castView(view, 2131362366, "field 'sbcard_item_title'");
  }

  @Override public void reset(T target) {
    target.sbcard_item_title = null;
  }
}
