/*
 * Binds SearchGradeActivity's card-number and name inputs and its title view by id. It sends
 * debounced clicks on the back button to onBackClick and on the search button to onSearchClick.
 * reset clears only the three fields, not the click listeners.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SearchGradeActivity$$ViewInjector<T extends SearchGradeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws when its id is missing from the layout, so every bound view must exist
    // there.
    view = finder.findRequiredView(source, R.id.edcardnum, "field 'edcardnum'");
    target.edcardnum = finder.castView(view, R.id.edcardnum, "field 'edcardnum'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.edname, "field 'edname'");
    target.edname = finder.castView(view, R.id.edname, "field 'edname'");
    view = finder.findRequiredView(source, R.id.top_back, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBackClick();
        }
      });
    // The local view variable is reused here. The back button's listener is already attached, so
    // overwriting the reference does not detach it.
    view = finder.findRequiredView(source, R.id.findgrade, "method 'findgrade'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onSearchClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.edcardnum = null;
    target.top_title = null;
    target.edname = null;
  }
}
