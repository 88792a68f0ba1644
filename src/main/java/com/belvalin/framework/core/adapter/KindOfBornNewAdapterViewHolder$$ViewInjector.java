/*
 * Fills the five TextView fields of a KindOfBornNewAdapterViewHolder from a row view through
 * ButterKnife's Finder, and reset clears them again.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife;

/**
 * @功能描述：病种Adapter的ViewHolderInjector
 */
public class KindOfBornNewAdapterViewHolder$$ViewInjector<T extends KindOfBornNewAdapterViewHolder> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails when an id is missing from source, so the row layout must define
   * enddate, name, startdate, type and suit. castView then fits each view to its field's declared
   * type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.enddate = finder.castView(finder.findRequiredView(source, R.id.enddate, "field 'enddate'"), R.id.enddate, "field 'enddate'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.startdate = finder.castView(finder.findRequiredView(source, R.id.startdate, "field 'startdate'"), R.id.startdate, "field 'startdate'");
    target.type = finder.castView(finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
    target.suit = finder.castView(finder.findRequiredView(source, R.id.suit, "field 'suit'"), R.id.suit, "field 'suit'");
  }

  /**
   * Drops the view references so the holder no longer points at the row's views.
   */
  @Override public void reset(T target) {
    target.enddate = null;
    target.name = null;
    target.startdate = null;
    target.type = null;
    target.suit = null;
  }
}
