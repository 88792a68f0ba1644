/*
 * Binds three views of a PeopleYiBaoJiaoFeiMingXiActivity to its public fields and clears them
 * again. inject looks up each view by id in source through the finder, casts it to the field's
 * type and stores it on target. reset sets the same three fields to null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PeopleYiBaoJiaoFeiMingXiActivity$$ViewInjector<T extends PeopleYiBaoJiaoFeiMingXiActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when no view with the id exists in source, and uses the quoted
		// field description in its message.
		view = finder.findRequiredView(source, R.id.button_click1, "field 'button_click1'");
		target.button_click1 = finder.castView(view, R.id.button_click1, "field 'button_click1'");
		view = finder.findRequiredView(source, R.id.listView1, "field 'listView'");
		target.listView = finder.castView(view, R.id.listView1, "field 'listView'");
		view = finder.findRequiredView(source, R.id.notfounddataid, "field 'noLayout'");
		target.noLayout = finder.castView(view, R.id.notfounddataid, "field 'noLayout'");
	}

	@Override public void reset(T target) {
		target.button_click1 = null;
		target.listView = null;
		target.noLayout = null;
	}
}
