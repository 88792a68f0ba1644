/*
 * Fills the holder's item_title field from the row's item_title view on inject, found as a
 * required view and cast to the field's type; reset empties the field again.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class FindJobCareerAdapter$ViewHolder$$ViewInjector<T extends FindJobCareerAdapter.ViewHolder> implements Injector<T> {
	@Override
	public void inject(final Finder finder, final T target, Object source) {
		View view;
		// A layout without item_title fails here, with an error that names field 'item_title'.
		view = finder.findRequiredView(source, R.id.item_title, "field 'item_title'");
		target.item_title = finder.castView(view, R.id.item_title, "field 'item_title'");
	}
	
	@Override
	public void reset(T target) {
		target.item_title = null;
	}
}
