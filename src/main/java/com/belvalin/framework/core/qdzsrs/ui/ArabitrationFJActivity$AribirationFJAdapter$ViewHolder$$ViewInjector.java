/*
 * ButterKnife injector for an attachment row's holder. inject finds the delete, name and type text
 * views in the row view and casts them into the holder's fields. reset sets all three back to
 * null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import butterknife.ButterKnife;

public class ArabitrationFJActivity$AribirationFJAdapter$ViewHolder$$ViewInjector<T extends ArabitrationFJActivity$AribirationFJAdapter$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup fails with the quoted field description if the id is absent from the inflated
    // row.
    target.delfj = finder.castView(finder.findRequiredView(source, R.id.delfj, "field 'delfj'"), R.id.delfj, "field 'delfj'");
    target.fjname = finder.castView(finder.findRequiredView(source, R.id.fjname, "field 'fjname'"), R.id.fjname, "field 'fjname'");
    target.fjtype = finder.castView(finder.findRequiredView(source, R.id.fjtype, "field 'fjtype'"), R.id.fjtype, "field 'fjtype'");
  }

  @Override public void reset(T target) {
    target.delfj = null;
    target.fjname = null;
    target.fjtype = null;
  }
}
