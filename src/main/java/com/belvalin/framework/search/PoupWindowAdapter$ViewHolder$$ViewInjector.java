package com.belvalin.framework.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds item_title from a row view. findRequiredView throws if the inflated row layout lacks that
 * id.
 */
public class PoupWindowAdapter$ViewHolder$$ViewInjector<T extends PoupWindowAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.item_title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362815, "field 'item_title'"), 2131362815, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
