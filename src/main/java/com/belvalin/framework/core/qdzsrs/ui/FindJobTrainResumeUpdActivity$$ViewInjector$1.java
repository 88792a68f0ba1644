/*
 * Click listener for the top home button. The injector attaches it, and each click that the
 * debouncing base class lets through calls goHome on the bound activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobTrainResumeUpdActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final FindJobTrainResumeUpdActivity$$ViewInjector injector;
	private final FindJobTrainResumeUpdActivity activity;
				
	FindJobTrainResumeUpdActivity$$ViewInjector$1(
			FindJobTrainResumeUpdActivity$$ViewInjector injector, FindJobTrainResumeUpdActivity activity) {
		super();
		this.injector = injector;
		this.activity = activity;
	}

  @Override
  public void doClick(
    View view
  ) {
    activity.goHome();
  }
}
