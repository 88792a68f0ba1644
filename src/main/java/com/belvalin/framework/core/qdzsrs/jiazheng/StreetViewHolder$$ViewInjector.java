/*
 * ButterKnife injector for StreetViewHolder. inject looks up the required item_title view in the
 * row, casts it into the field and fails if the id is absent; reset sets the field back to null.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class StreetViewHolder$$ViewInjector<T extends StreetViewHolder>
    implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    target.item_title = finder.castView(view = finder.findRequiredView(source, R.id.item_title, "field 'item_title'"), R.id.item_title, "field 'item_title'");
  }

  @Override public void reset(T target) {
    target.item_title = null;
  }
}
