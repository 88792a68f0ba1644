/*
 * Looks up the title text view and the grid view by id, fails if either is missing, and puts them
 * into the activity's fields; reset clears both fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InsuranceInfoActivity$$ViewInjector<T extends InsuranceInfoActivity> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
      target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
      // The grid is looked up under the grid_item id but stored in grid_view; the quoted string
      // only labels the error.
      view = finder.findRequiredView(source, R.id.grid_item, "field 'grid_view'");
      target.grid_view = finder.castView(view, R.id.grid_item, "field 'grid_view'");
    }

    @Override public void reset(T target) {
      target.top_title = null;
      target.grid_view = null;
    }
  }
