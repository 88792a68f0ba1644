/*
 * Binds three views from the layout into the activity's public fields and gives a fourth view a
 * click handler that calls button_topBack on the target; reset nulls the three fields again. Each
 * view is looked up as required, so a missing id stops inject before any later field is set.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class JyGjSubscribeActivity$$ViewInjector<T extends JyGjSubscribeActivity> implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.baseViewPager1, "field 'baseViewPager'");
		target.baseViewPager = finder.castView(view, R.id.baseViewPager1, "field 'baseViewPager'");
		view = finder.findRequiredView(source, R.id.group, "field 'group'");
		target.group = finder.castView(view, R.id.group, "field 'group'");
		view = finder.findRequiredView(source, R.id.top_title, "field 'topTextView'");
		target.topTextView = finder.castView(view, R.id.top_title, "field 'topTextView'");
		// The listener is a debouncing one, so rapid repeated taps are collapsed before
		// button_topBack runs.
		view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.button_topBack(view);
			}
		});
	}
	
	@Override
	public void reset(T target) {
		target.baseViewPager = null;
		target.group = null;
		target.topTextView = null;
	}
}
