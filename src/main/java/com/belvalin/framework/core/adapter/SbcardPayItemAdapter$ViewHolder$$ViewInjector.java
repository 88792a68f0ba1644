package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds textnumnew, textshop and textdate. Each id must exist in the item layout, or
 * findRequiredView fails.
 */
public class SbcardPayItemAdapter$ViewHolder$$ViewInjector<T extends SbcardPayItemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362852, "field 'textnumnew'");
    target.textnumnew = finder.castView(view, 2131362852, "field 'textnumnew'");
    view = finder.findRequiredView(source, 2131362850, "field 'textshop'");
    target.textshop = finder.castView(view, 2131362850, "field 'textshop'");
    view = finder.findRequiredView(source, 2131362851, "field 'textdate'");
    target.textdate = finder.castView(view, 2131362851, "field 'textdate'");
  }

  /**
   * Nulls the three fields that inject set.
   */
  @Override public void reset(T target) {
    target.textnumnew = null;
    target.textshop = null;
    target.textdate = null;
  }
}
