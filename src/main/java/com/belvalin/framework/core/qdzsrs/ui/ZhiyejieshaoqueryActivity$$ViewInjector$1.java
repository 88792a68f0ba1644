/*
 * Click listener on the query screen's back button that forwards each debounced click to the
 * activity's onBackClick, so fast repeated taps trigger only one back action.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhiyejieshaoqueryActivity$$ViewInjector$1 extends DebouncingOnClickListener {


  private final ZhiyejieshaoqueryActivity activity;

  ZhiyejieshaoqueryActivity$$ViewInjector$1(ZhiyejieshaoqueryActivity$$ViewInjector injector, ZhiyejieshaoqueryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onBackClick();
    }
  }
