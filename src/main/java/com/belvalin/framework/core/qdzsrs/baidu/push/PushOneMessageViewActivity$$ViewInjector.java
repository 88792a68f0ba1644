/*
 * Injects the description, header, title and time TextViews of a PushOneMessageViewActivity from
 * the given source and routes back-button clicks to onBackClicked; reset nulls those four fields.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PushOneMessageViewActivity$$ViewInjector<T extends PushOneMessageViewActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when its id is missing, so the layout set by the activity must
    // contain all five ids.
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.main_top, "field 'main_top'");
    target.main_top = finder.castView(view, R.id.main_top, "field 'main_top'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.createtime, "field 'createtime'");
    target.createtime = finder.castView(view, R.id.createtime, "field 'createtime'");
    view = finder.findRequiredView(source, R.id.button_top_back, "method 'button_topBack'");
    // Debouncing drops taps that follow too quickly, so a burst of taps calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onBackClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.description = null;
    target.main_top = null;
    target.title = null;
    target.createtime = null;
  }
}
