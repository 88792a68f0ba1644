/*
 * Connects an industry-picker activity to its layout. It finds the title text view and stores it
 * in the target's title field, then puts debounced click listeners on the home and back buttons
 * that call onHomeClick and onBackClick. reset clears only the title field and leaves the
 * listeners on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobIndustryActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.FindJobIndustryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain all
    // three ids.
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onHomeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
  }
}
