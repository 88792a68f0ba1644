/*
 * Binds the list activity's views and click handlers: inject looks up each view by id in the
 * source, stores the list and the title text in the target's fields, and connects the back and
 * home buttons to the target's methods; reset clears the two stored fields.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class JyGjexListActivity$$ViewInjector<T extends JyGjexListActivity> implements
		Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the given text when the id is absent, so a layout lacking
		// any of these four ids stops injection.
		view = finder.findRequiredView(source, R.id.expandableListView1,
				"field 'expandableListView1'");
		target.expandableListView1 = finder.castView(view,
				R.id.expandableListView1, "field 'expandableListView1'");
		view = finder.findRequiredView(source, R.id.topView,
				"field 'topView'");
		target.topView = finder.castView(view,
				R.id.topView, "field 'topView'");
		view = finder.findRequiredView(source, R.id.topBack,
				"method 'button_topBack'");
		// The debouncing listener ignores repeat clicks until it re-enables itself, so a fast
		// double tap calls onTopBack once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTopBack();
			}
		});
		view = finder.findRequiredView(source, R.id.topHome,
				"method 'button_topHome'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTopHome();
			}
		});
	}

	@Override
	public void reset(T target) {
		// Only the fields are cleared; the click listeners stay on the views.
		target.expandableListView1 = null;
		target.topView = null;
	}
}
