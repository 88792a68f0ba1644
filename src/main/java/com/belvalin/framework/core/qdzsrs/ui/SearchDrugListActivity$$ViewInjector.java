/*
 * Binds SearchDrugListActivity's title and empty-result views by id and sends debounced clicks on
 * the back button to onBackClick. reset nulls the two bound fields so the activity no longer holds
 * those views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SearchDrugListActivity$$ViewInjector<T extends SearchDrugListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text only names the
    // target in that error message.
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.noLayout, "field 'layout'");
    target.layout = finder.castView(view, R.id.noLayout, "field 'layout'");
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
    target.title = null;
    target.layout = null;
  }
}
