/*
 * Binds sbcard_item_src, sbcard_item_title and view1 of an SbPersonalListHeadersAdapter$ViewHolder
 * by looking up each required id in source and casting it, and sets the same three fields to null
 * on reset so the holder drops its view references.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SbPersonalListHeadersAdapter$ViewHolder$$ViewInjector<T extends SbPersonalListHeadersAdapter$ViewHolder> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sb_personal_item_src, "field 'sbcard_item_src'");
    target.sbcard_item_src = finder.castView(view, R.id.sb_personal_item_src, "field 'sbcard_item_src'");
    view = finder.findRequiredView(source, R.id.sb_personal_item_title, "field 'sbcard_item_title'");
    target.sbcard_item_title = finder.castView(view, R.id.sb_personal_item_title, "field 'sbcard_item_title'");
    view = finder.findRequiredView(source, R.id.viewgreyid, "field 'view1'");
    target.view1 = finder.castView(view, R.id.viewgreyid, "field 'view1'");
  }

  @Override
  public void reset(T target) {
    target.sbcard_item_src = null;
    target.sbcard_item_title = null;
    target.view1 = null;
  }
}
