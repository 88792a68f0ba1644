/*
 * Binds and unbinds the two view fields of an AribirationAdapter row holder: inject finds each id
 * in the row view and casts it to the field's type, and reset clears both fields again.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class AribirationAdapter$ViewHolder$$ViewInjector<T extends AribirationAdapter$ViewHolder>
		implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when the row layout lacks the
		// id, so the layout must contain both ids.
		view = finder.findRequiredView(source, R.id.textdwxz, "field 'textdwxz'");
		target.textdwxz = finder.castView(view, R.id.textdwxz, "field 'textdwxz'");
		view = finder.findRequiredView(source, R.id.textdwmc,
				"field 'textdwmc'");
		target.textdwmc = finder.castView(view, R.id.textdwmc,
				"field 'textdwmc'");
	}

	@Override
	public void reset(T target) {
		target.textdwxz = null;
		target.textdwmc = null;
	}

}
