/*
 * Binds the five text fields of a SearchItemNewAdapter row holder from a source view, and clears
 * them again on reset.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class SearchItemNewAdapter$ViewHolder$$ViewInjector<T extends SearchItemNewAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type. The quoted field name only labels those errors.
    target.name = finder.castView(finder.findRequiredView(source, R.id.txtKA03DTO_name, "field 'name'"), R.id.txtKA03DTO_name, "field 'name'");
    target.type = finder.castView(finder.findRequiredView(source, R.id.txtKA03DTO_type, "field 'type'"), R.id.txtKA03DTO_type, "field 'type'");
    target.startdate = finder.castView(finder.findRequiredView(source, R.id.txtKA03DTO_startdate, "field 'startdate'"), R.id.txtKA03DTO_startdate, "field 'startdate'");
    target.enddate = finder.castView(finder.findRequiredView(source, R.id.txtKA03DTO_enddate, "field 'enddate'"), R.id.txtKA03DTO_enddate, "field 'enddate'");
    target.suit = finder.castView(finder.findRequiredView(source, R.id.txtKA03DTO_suit, "field 'suit'"), R.id.txtKA03DTO_suit, "field 'suit'");
  }

  /**
   * Only drops the references; the views themselves are left untouched.
   */
  @Override public void reset(T target) {
    target.name = null;
    target.type = null;
    target.startdate = null;
    target.enddate = null;
    target.suit = null;
  }
}
