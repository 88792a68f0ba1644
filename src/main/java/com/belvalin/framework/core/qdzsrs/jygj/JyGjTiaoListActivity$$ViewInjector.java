/*
 * Binds the expandable list and the title view into the target and wires two debounced click
 * handlers, one calling onBackClick and one calling onHomeClick; reset clears only the two view
 * fields.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class JyGjTiaoListActivity$$ViewInjector<T extends JyGjTiaoListActivity> implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.expandableListView1, "field 'expandableListView1'");
		target.expandableListView1 = finder.castView(view, R.id.expandableListView1, "field 'expandableListView1'");
		view = finder.findRequiredView(source, R.id.top_title, "field 'topView'");
		target.topView = finder.castView(view, R.id.top_title, "field 'topView'");
		view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
		// Debounced, so a burst of taps leads to one onBackClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onBackClick();
			}
		});
		// The view variable is reused; the first listener is already attached to its own view
		// before this lookup replaces it.
		view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onHomeClick();
			}
		});
	}
	
	@Override
	public void reset(T target) {
		target.expandableListView1 = null;
		target.topView = null;
	}
}
