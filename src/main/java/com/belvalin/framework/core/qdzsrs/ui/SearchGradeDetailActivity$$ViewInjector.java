/*
 * Binds SearchGradeDetailActivity's empty-result layout, title and grade list by id and sends
 * debounced back-button clicks to onBackClick. reset nulls those three fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SearchGradeDetailActivity$$ViewInjector<T extends SearchGradeDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted labels only appear in the exception thrown when an id is missing. They do not
    // change which view or method is bound.
    view = finder.findRequiredView(source, R.id.noLayout, "field 'noLayout'");
    target.noLayout = finder.castView(view, R.id.noLayout, "field 'noLayout'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'topView'");
    target.topView = finder.castView(view, R.id.top_title, "field 'topView'");
    view = finder.findRequiredView(source, R.id.table, "field 'gradelist'");
    target.gradelist = finder.castView(view, R.id.table, "field 'gradelist'");
    // reset does not clear the back button, because only its listener refers to it and no field
    // does.
    view = finder.findRequiredView(source, R.id.top_back, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.noLayout = null;
    target.topView = null;
    target.gradelist = null;
  }
}
