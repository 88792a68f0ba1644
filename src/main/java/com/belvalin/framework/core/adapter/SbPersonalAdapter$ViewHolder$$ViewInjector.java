/*
 * Binds view1, sbcard_item_title and sbcard_item_src of an SbPersonalAdapter$ViewHolder to
 * required views found in source by id, casting each one to its field type, and sets the three
 * fields back to null on reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SbPersonalAdapter$ViewHolder$$ViewInjector<T extends SbPersonalAdapter$ViewHolder> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when an id is absent, so the row layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.viewgreyid, "field 'view1'");
    target.view1 = finder.castView(view, R.id.viewgreyid, "field 'view1'");
    view = finder.findRequiredView(source, R.id.sb_personal_item_title, "field 'sbcard_item_title'");
    target.sbcard_item_title = finder.castView(view, R.id.sb_personal_item_title, "field 'sbcard_item_title'");
    view = finder.findRequiredView(source, R.id.sb_personal_item_src, "field 'sbcard_item_src'");
    target.sbcard_item_src = finder.castView(view, R.id.sb_personal_item_src, "field 'sbcard_item_src'");
  }

  @Override
  public void reset(T target) {
    target.view1 = null;
    target.sbcard_item_title = null;
    target.sbcard_item_src = null;
  }
}
