/*
 * Runs when SbcardCancelActivity calls ButterKnife.inject in onCreate. title, content and
 * cancelBtn are therefore set before onCreate writes their text. reset clears those three fields;
 * the two listeners stay on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the title, the notes and the cancel button of SbcardCancelActivity and its clicks, and the
 * back button.
 */
public class SbcardCancelActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SbcardCancelActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // A quick double tap on the cancel button opens a single confirmation dialog, because the
    // listener is debounced.
    view = finder.findRequiredView(source, R.id.sbcard_cancel, "field 'cancelBtn' and method 'showCancelDialog'");
    target.cancelBtn = finder.castView(view, R.id.sbcard_cancel, "field 'cancelBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showCancelDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.top_back, "method 'onBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * top_back is never stored, so only the three view fields are cleared.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.content = null;
    target.cancelBtn = null;
  }
}
