/*
 * Back-button handler whose debounced clicks call the activity's onBackClick, which performs the
 * normal back action.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
	final FindJobComInfoActivity$$ViewInjector
			injector;
	private final FindJobComInfoActivity activity;

	BackClickListener(FindJobComInfoActivity$$ViewInjector
			injector,
			FindJobComInfoActivity activity) {
		this.injector = injector;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onBackClick();
	}
}
