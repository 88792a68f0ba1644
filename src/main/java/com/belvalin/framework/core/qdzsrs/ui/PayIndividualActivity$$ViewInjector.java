/*
 * Butter Knife injector for PayIndividualActivity. inject binds twelve fields of the target to
 * their views by id and sets two click handlers: the back layout calls onBackClicked and the home
 * button calls onHomeClicked. reset nulls the same twelve fields but leaves both listeners on
 * their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PayIndividualActivity$$ViewInjector<T extends PayIndividualActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each find is followed at once by the cast into its
    // field, or by the listener set on that view.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every one of these ids must be in the inflated layout.
    view = finder.findRequiredView(source, R.id.yinlian, "field 'yinlian'");
    target.yinlian = finder.castView(view, R.id.yinlian, "field 'yinlian'");
    view = finder.findRequiredView(source, R.id.nongshang, "field 'nongshang'");
    target.nongshang = finder.castView(view, R.id.nongshang, "field 'nongshang'");
    view = finder.findRequiredView(source, R.id.hide, "field 'hide'");
    target.hide = finder.castView(view, R.id.hide, "field 'hide'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.xieyi, "field 'xieyi'");
    target.xieyi = finder.castView(view, R.id.xieyi, "field 'xieyi'");
    view = finder.findRequiredView(source, R.id.heding, "field 'heding'");
    target.heding = finder.castView(view, R.id.heding, "field 'heding'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // Here the description names the handler method rather than a field; the view is not kept on
    // the target, only given a listener.
    view = finder.findRequiredView(source, R.id.layout_topBack, "method 'onBackClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Debounced, so a fast double tap on back runs onBackClicked once.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClicked();
        }
      });
    // The same local is rebound to the home button; the back view keeps its listener because
    // setOnClickListener was already called on it.
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'onHomeClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onHomeClicked();
        }
      });
  }

  /**
   * Clears exactly the twelve fields inject set; the two click listeners stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.yinlian = null;
    target.nongshang = null;
    target.hide = null;
    target.total = null;
    target.check = null;
    target.name = null;
    target.xieyi = null;
    target.heding = null;
    target.radioGroup = null;
    target.title = null;
    target.layout = null;
    target.time = null;
  }
}
