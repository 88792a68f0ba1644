/*
 * Fills the fragment's layout and listView fields from a view source, and clears them again.
 * inject looks up each required id, casts the view into its field, and reset sets both fields back
 * to null.
 */
package com.belvalin.framework.core.demo;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class Home3Fragment$$ViewInjector<T extends com.belvalin.framework.core.demo.Home3Fragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup is paired with a cast to the field's declared type, and the field name
    // is given as the description.
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.layout = null;
    target.listView = null;
  }
}
