/*
 * Binds the sbcard_item_title field of a QylxSpinnerAdapter$ViewHolder to its view through
 * ButterKnife's Finder, and clears it again on reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class QylxSpinnerAdapter$ViewHolder$$ViewInjector<T extends QylxSpinnerAdapter$ViewHolder> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted field name goes
    // into that failure message.
    view = finder.findRequiredView(source, 2131362462, "field 'sbcard_item_title'");
    target.sbcard_item_title = finder.castView(view, 2131362462, "field 'sbcard_item_title'");
  }

  @Override
  public void reset(T target) {
    target.sbcard_item_title = null;
  }
}
