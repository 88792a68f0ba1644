/*
 * inject binds title, content and the handle view, stored as sbcardBtn, and puts a debounced
 * onBackClick listener on top_back. reset nulls the three fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the title, the notes and the action button of SbcardCtrlActivity, and its back button.
 */
public class SbcardCtrlActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SbcardCtrlActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The handle view is stored as sbcardBtn but gets no listener from this injector.
    view = finder.findRequiredView(source, R.id.handle, "field 'sbcardBtn'");
    target.sbcardBtn = finder.castView(view, R.id.handle, "field 'sbcardBtn'");
    view = finder.findRequiredView(source, R.id.top_back, "method 'onBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Repeated taps on top_back call onBackClick once until the first tap has been handled.
          target.onBackClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.content = null;
    target.sbcardBtn = null;
  }
}
