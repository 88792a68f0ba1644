/*
 * Binds the four TextView fields of an RlsbAdapter$ViewHolder (ylte_name, ylte_time, ylte_card and
 * ylte_sta) by looking up each required id in source, and sets all four back to null on reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class RlsbAdapter$ViewHolder$$ViewInjector<T extends RlsbAdapter$ViewHolder> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines reuses the same view local: first find the required view, then cast it to
    // the field's type and store it.
    view = finder.findRequiredView(source, R.id.ylte_name, "field 'ylte_name'");
    target.ylte_name = finder.castView(view, R.id.ylte_name, "field 'ylte_name'");
    view = finder.findRequiredView(source, R.id.ylte_time, "field 'ylte_time'");
    target.ylte_time = finder.castView(view, R.id.ylte_time, "field 'ylte_time'");
    view = finder.findRequiredView(source, R.id.ylte_card, "field 'ylte_card'");
    target.ylte_card = finder.castView(view, R.id.ylte_card, "field 'ylte_card'");
    view = finder.findRequiredView(source, R.id.ylte_sta, "field 'ylte_sta'");
    target.ylte_sta = finder.castView(view, R.id.ylte_sta, "field 'ylte_sta'");
  }

  @Override
  public void reset(T target) {
    target.ylte_name = null;
    target.ylte_time = null;
    target.ylte_card = null;
    target.ylte_sta = null;
  }
}
