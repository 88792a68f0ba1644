/*
 * Binds FuwufangshiActivity's sign text, list view and gone layout from the source into the
 * target's fields. Debounced back-button clicks are sent to onBackClick. Every lookup is required,
 * so a layout missing one of these ids fails during inject.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FuwufangshiActivity$$ViewInjector<T extends FuwufangshiActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.listv, "field 'listView'");
    target.listView = finder.castView(view, R.id.listv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.gone, "field 'gone'");
    target.gone = finder.castView(view, R.id.gone, "field 'gone'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Drops the three field references only. The back-button listener remains on its view.
   */
  @Override public void reset(T target) {
    target.sign = null;
    target.listView = null;
    target.gone = null;
  }
}
