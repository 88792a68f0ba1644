/*
 * Binds the img_view field of GuideAdapter's holder to the required view with id img_view in the
 * source, and reset sets the field back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GuideAdapter$ViewHolder$$ViewInjector<T extends GuideAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_view, "field 'img_view'");
    target.img_view = finder.castView(view, R.id.img_view, "field 'img_view'");
  }

  @Override public void reset(T target) {
    target.img_view = null;
  }
}
