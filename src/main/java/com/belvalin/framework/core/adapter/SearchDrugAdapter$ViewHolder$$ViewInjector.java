/*
 * Binds the five TextView fields of a SearchDrugAdapter.ViewHolder, and reset nulls them again.
 * inject resolves R.id.type, name, startdate, enddate and suit from source in that order and casts
 * each view into the field of the same name. A missing id, or a view that is not a TextView, ends
 * injection with an error naming the field.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class SearchDrugAdapter$ViewHolder$$ViewInjector<T extends SearchDrugAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.startdate, "field 'startdate'");
    target.startdate = finder.castView(view, R.id.startdate, "field 'startdate'");
    view = finder.findRequiredView(source, R.id.enddate, "field 'enddate'");
    target.enddate = finder.castView(view, R.id.enddate, "field 'enddate'");
    view = finder.findRequiredView(source, R.id.suit, "field 'suit'");
    target.suit = finder.castView(view, R.id.suit, "field 'suit'");
  }

  @Override public void reset(T target) {
    target.type = null;
    target.name = null;
    target.startdate = null;
    target.enddate = null;
    target.suit = null;
  }
}
