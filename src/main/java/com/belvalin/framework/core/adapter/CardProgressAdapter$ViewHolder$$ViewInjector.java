/*
 * Binds the image, time and name views of a CardProgressAdapter row holder, each found by id in
 * the row view and cast to the field's type, failing with the field's name if an id is missing;
 * reset clears all three so the holder keeps no views.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class CardProgressAdapter$ViewHolder$$ViewInjector<T extends CardProgressAdapter$ViewHolder>
implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.cardimg_image, "field 'image'");
		target.image = finder.castView(view, R.id.cardimg_image,
				"field 'image'");
		view = finder.findRequiredView(source, R.id.progress_time, "field 'time'");
		target.time = finder.castView(view, R.id.progress_time, "field 'time'");

		view = finder.findRequiredView(source, R.id.progress_name, "field 'name'");
		target.name = finder.castView(view, R.id.progress_name, "field 'name'");
	}

	@Override
	public void reset(T target) {
		target.image = null;
		target.time = null;
		target.name = null;
	}
}
