/*
 * Binds and clears the single item_title TextView of a FindJobQzyyAdapter$ViewHolder; inject fails
 * if the source has no view with that id or if that view is not of the field's type.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobQzyyAdapter$ViewHolder$$ViewInjector<T extends FindJobQzyyAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_qzyy_name, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.job_qzyy_name, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
