/*
 * Binds TrainSelectHba1Activity's sign, listView and gone fields by resource id from the given
 * source, and sends clicks on the top back button to onBackClick through a debouncing listener,
 * which drops clicks that arrive in quick succession. reset nulls the three fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class TrainSelectHba1Activity$$ViewInjector<T extends TrainSelectHba1Activity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // These ids must all exist in the layout the activity inflates, trainchoose_activity_hb40, or
    // findRequiredView fails.
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.chooselist, "field 'listView'");
    target.listView = finder.castView(view, R.id.chooselist, "field 'listView'");
    view = finder.findRequiredView(source, R.id.gone, "field 'gone'");
    target.gone = finder.castView(view, R.id.gone, "field 'gone'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.sign = null;
    target.listView = null;
    target.gone = null;
  }
}
