package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds TrainDetailActivity's fields. Every id is required, so a layout missing one of them fails
 * at inject.
 */
public class TrainDetailActivity$$ViewInjector<T extends TrainDetailActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362426, "field 'title'");
    target.title = finder.castView(view, 2131362426, "field 'title'");
    view = finder.findRequiredView(source, 2131362429, "field 'tel'");
    target.tel = finder.castView(view, 2131362429, "field 'tel'");
    view = finder.findRequiredView(source, 2131362428, "field 'company'");
    target.company = finder.castView(view, 2131362428, "field 'company'");
    view = finder.findRequiredView(source, 2131362920, "field 'call'");
    target.call = finder.castView(view, 2131362920, "field 'call'");
    view = finder.findRequiredView(source, 2131362427, "field 'address'");
    target.address = finder.castView(view, 2131362427, "field 'address'");
    // This view is both the com_btn field and the trigger for findjiazheng, which receives the
    // clicked view.
    view = finder.findRequiredView(source, 2131362921, "field 'com_btn' and method 'findjiazheng'");
    target.com_btn = finder.castView(view, 2131362921, "field 'com_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.findjiazheng(v);
        }
      });
    // Clicks on the back view are debounced, so repeat taps in quick succession are dropped.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Only the view fields are cleared. dto and the copied names remain.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.tel = null;
    target.company = null;
    target.call = null;
    target.address = null;
    target.com_btn = null;
  }
}
