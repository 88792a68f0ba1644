/*
 * Binds the activity's views once its layout is set. inject finds the no-data layout and the
 * pull-to-refresh list, stores them in the target's fields and wires the back button to the
 * debounced listener. reset sets those two fields back to null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PeopleYiLiaoInforeActivity$$ViewInjector<T extends PeopleYiLiaoInforeActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		// findRequiredView throws when the id is absent from the source, so every one of these
		// views must exist in the layout.
		target.noLayout = finder.castView(finder.findRequiredView(source,R.id.notfounddataid, "field 'noLayout'"), R.id.notfounddataid, "field 'noLayout'");
		target.grxxfindListView = finder.castView(finder.findRequiredView(source, R.id.grxxfindListView, "field 'grxxfindListView'"), R.id.grxxfindListView, "field 'grxxfindListView'");

		((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new PeopleYiLiaoInforeActivity$$ViewInjector$1(this, target));
	}

	@Override
	public void reset(T target)
	{
		target.noLayout = null;
		target.grxxfindListView = null;
	}
}
