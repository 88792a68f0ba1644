/*
 * ButterKnife injector for WebActivity: it finds the required back button in the layout and sends
 * its clicks to the activity's button_topBack through a debouncing listener. No fields are bound,
 * so reset has nothing to clear.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WebActivity$$ViewInjector<T extends WebActivity> implements
		ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T activity, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.button_topBack,
				"method 'button_topBack'");
		// The debouncing listener drops a click that arrives right after another, so rapid taps do
		// not trigger several back steps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.button_topBack(clickedView);
			}
		});
	}

	@Override
	public void reset(T target) {
	}
}
