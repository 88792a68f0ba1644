/*
 * Binds the item_title field of FuwujieshaoAdapter's holder to the required view with id
 * job_position_name in the source, and reset sets the field back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FuwujieshaoAdapter$ViewHolder$$ViewInjector<T extends FuwujieshaoAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_position_name, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.job_position_name, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
