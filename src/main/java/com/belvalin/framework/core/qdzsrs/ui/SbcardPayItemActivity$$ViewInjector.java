/*
 * Wires SbcardPayItemActivity's header views and back button through ButterKnife's Finder: inject
 * looks up each required view by id, casts it into the activity's public field and gives the back
 * view a debounced listener that calls onBackClicked, while reset nulls the three fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SbcardPayItemActivity$$ViewInjector<T extends SbcardPayItemActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.header_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.header_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.back, "method 'button_topBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Only the view fields are cleared; the listener set on the back view in inject stays attached.
   */
  @Override public void reset(T target) {
    target.option_btn = null;
    target.layout = null;
    target.title = null;
  }
}
