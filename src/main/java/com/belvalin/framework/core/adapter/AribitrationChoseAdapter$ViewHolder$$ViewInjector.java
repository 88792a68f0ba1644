/*
 * Binds the holder's item_title to the bd_item_title view of a chooser row, failing with the
 * quoted field name if that id is absent; reset clears it.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class AribitrationChoseAdapter$ViewHolder$$ViewInjector<T extends AribitrationChoseAdapter$ViewHolder>
		implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.bd_item_title,
				"field 'item_title'");
		target.item_title = finder.castView(view, R.id.bd_item_title,
				"field 'item_title'");
	}

	@Override
	public void reset(T target) {
		target.item_title = null;
	}
}
