/*
 * Binds the activity's views after its layout is set. inject finds the no-data view (stored in the
 * field named layout) and the pull-to-refresh list, then wires the back button to the debounced
 * listener. reset sets the two fields back to null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PeopleZYNJActivity$$ViewInjector<T extends PeopleZYNJActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		// findRequiredView throws if the id is not in the source, so these views must all be
		// present.
		target.layout = finder.castView(finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'"), R.id.notfounddataid, "field 'layout'");
		target.grxxfindListView = finder.castView(finder.findRequiredView(source, R.id.grxxfindListView, "field 'grxxfindListView'"), R.id.grxxfindListView, "field 'grxxfindListView'");

		((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new PeopleZYNJActivity$$ViewInjector$1(this, target));
	}

	@Override
	public void reset(T target)
	{
		target.layout = null;
		target.grxxfindListView = null;
	}
}
