/*
 * Click listener on the top bar back button that forwards each click to the activity's
 * onBackClick, after ButterKnife's debouncing has dropped quick repeated taps.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhiYeJieShaoActivity$$ViewInjector$1 extends DebouncingOnClickListener {


  private final ZhiYeJieShaoActivity activity;

  ZhiYeJieShaoActivity$$ViewInjector$1(ZhiYeJieShaoActivity$$ViewInjector injector, ZhiYeJieShaoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onBackClick();
    }
  }
