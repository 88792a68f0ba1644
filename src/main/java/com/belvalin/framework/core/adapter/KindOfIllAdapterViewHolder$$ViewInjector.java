/*
 * Assigns each of the five TextView fields of a KindOfIllAdapterViewHolder by looking up its id in
 * the source view through ButterKnife's Finder. reset nulls all five.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife;

/** 
* @类说明:病种Adapter的ViewHolderInjector
*/ 
public class KindOfIllAdapterViewHolder$$ViewInjector<T extends KindOfIllAdapterViewHolder> implements ButterKnife.Injector<T> {

  /**
   * If any id is absent from the inflated layout, findRequiredView fails. The adapter's layout
   * must therefore define suit, name, type, enddate and startdate.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.suit = finder.castView(finder.findRequiredView(source, R.id.suit, "field 'suit'"), R.id.suit, "field 'suit'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.type = finder.castView(finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
    target.enddate = finder.castView(finder.findRequiredView(source, R.id.enddate, "field 'enddate'"), R.id.enddate, "field 'enddate'");
    target.startdate = finder.castView(finder.findRequiredView(source, R.id.startdate, "field 'startdate'"), R.id.startdate, "field 'startdate'");
  }

  /**
   * Releases every view reference held by target.
   */
  @Override public void reset(T target) {
    target.suit = null;
    target.name = null;
    target.type = null;
    target.enddate = null;
    target.startdate = null;
  }
}
