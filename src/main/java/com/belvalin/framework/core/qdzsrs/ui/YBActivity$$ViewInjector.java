/*
 * ButterKnife injector for YBActivity: it binds the required title TextView to the public
 * top_title field and sends back-button clicks through a debouncing listener to topBack. reset
 * clears the field so the view can be released.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class YBActivity$$ViewInjector<T extends YBActivity> implements
		ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T activity, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
		// castView checks that the found view matches the field's type and uses the description in
		// its error message if it does not.
		view = finder.castView(view, R.id.top_title, "field 'top_title'");
		activity.top_title = (TextView) view;
		view = finder.findRequiredView(source, R.id.button_topBack,
				"method 'button_topBack'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.topBack();
			}
		});
	}

	@Override
	public void reset(T target) {
		// Only top_title is a field; the back-button listener stays on the view.
		target.top_title = null;
	}
}
