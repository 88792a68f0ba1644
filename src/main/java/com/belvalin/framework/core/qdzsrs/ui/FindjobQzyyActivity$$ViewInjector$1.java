/*
 * ButterKnife click listener for the top back button; after its base class drops repeat clicks,
 * each click is forwarded to the activity's onBackClick.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindjobQzyyActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final FindjobQzyyActivity$$ViewInjector injector;
  private final FindjobQzyyActivity activity;

  FindjobQzyyActivity$$ViewInjector$1(FindjobQzyyActivity$$ViewInjector injector, FindjobQzyyActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackClick();
  }
}
