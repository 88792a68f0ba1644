/*
 * Binds sbcard_item_title in a BiyeSpinnerAdapter row holder, failing with the quoted field name
 * if the layout lacks that id; reset sets it back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class BiyeSpinnerAdapter$ViewHolder$$ViewInjector<T extends BiyeSpinnerAdapter$ViewHolder>
		implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.sbcard_item_title,
				"field 'sbcard_item_title'");
		target.sbcard_item_title = finder.castView(view,
				R.id.sbcard_item_title, "field 'sbcard_item_title'");
	}

	@Override
	public void reset(T target) {
		target.sbcard_item_title = null;
	}

}
