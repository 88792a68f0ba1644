/*
 * Wires SbkCertificationActivity for ButterKnife: inject stores the username view in te_name and
 * attaches debounced listeners that call onQualificationClicked and onBackClicked, and reset
 * clears te_name only, leaving both listeners on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SbkCertificationActivity$$ViewInjector<T extends SbkCertificationActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'te_name'");
    target.te_name = finder.castView(view, R.id.username, "field 'te_name'");
    // The view local is reused, so each listener is attached before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.sbk_qualification, "method 'sbk_qualification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onQualificationClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'button_topBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.te_name = null;
  }
}
