/*
 * Binds the views of a SearchCertificationActivity. inject fetches the name field, the title and
 * the card-number field and casts each into its field. It then gives two buttons debouncing
 * listeners that call onSearchClick and onBackClick on the target. reset nulls only the three view
 * fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SearchCertificationActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SearchCertificationActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edname, "field 'edname'");
    target.edname = finder.castView(view, R.id.edname, "field 'edname'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.edcardnum, "field 'edcardnum'");
    target.edcardnum = finder.castView(view, R.id.edcardnum, "field 'edcardnum'");
    view = finder.findRequiredView(source, R.id.findcertification, "method 'findcertification'");
    // The view variable is reused, so each listener attaches to the view fetched just before it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSearchClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Both click listeners stay on their views after reset.
   */
  @Override public void reset(T target) {
    target.edname = null;
    target.top_title = null;
    target.edcardnum = null;
  }
}
