package com.belvalin.framework.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds textView. findRequiredView throws if the activity's content layout lacks that view.
 */
public class SearchActivity$$ViewInjector<T extends SearchActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362894, "field 'textView'"), 2131362894, "field 'textView'");
  }

  @Override public void reset(T target) {
    target.textView = null;
  }
}
