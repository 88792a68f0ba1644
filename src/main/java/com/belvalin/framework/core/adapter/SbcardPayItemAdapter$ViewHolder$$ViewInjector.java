/*
 * Binds the three TextView fields of a SbcardPayItemAdapter.ViewHolder from a row view, and reset
 * clears them again. inject looks up the field textnumnew under R.id.textbillnum, while textshop
 * and textdate use ids of their own names; any id the row lacks stops injection.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class SbcardPayItemAdapter$ViewHolder$$ViewInjector<T extends SbcardPayItemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textbillnum, "field 'textnumnew'");
    target.textnumnew = finder.castView(view, R.id.textbillnum, "field 'textnumnew'");
    view = finder.findRequiredView(source, R.id.textshop, "field 'textshop'");
    target.textshop = finder.castView(view, R.id.textshop, "field 'textshop'");
    view = finder.findRequiredView(source, R.id.textdate, "field 'textdate'");
    target.textdate = finder.castView(view, R.id.textdate, "field 'textdate'");
  }

  @Override public void reset(T target) {
    target.textnumnew = null;
    target.textshop = null;
    target.textdate = null;
  }
}
