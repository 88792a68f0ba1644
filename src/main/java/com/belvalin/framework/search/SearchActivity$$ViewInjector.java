/*
 * Binds SearchActivity.textView to the required view with id search_on, cast to the field type;
 * reset clears the field to null.
 */
package com.belvalin.framework.search;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SearchActivity$$ViewInjector<T extends SearchActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.textView = finder.castView(finder.findRequiredView(source, R.id.search_on, "field 'textView'"), R.id.search_on, "field 'textView'");
  }

  @Override public void reset(T target) {
    target.textView = null;
  }
}
