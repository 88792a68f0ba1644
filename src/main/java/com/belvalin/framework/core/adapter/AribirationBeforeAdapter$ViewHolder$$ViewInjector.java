/*
 * Binds the seven TextViews of an AribirationBeforeAdapter row and clears them again: inject finds
 * each id in the row view, failing with the quoted field name when the id is missing, and casts it
 * to the field's type; reset sets every field back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class AribirationBeforeAdapter$ViewHolder$$ViewInjector<T extends AribirationBeforeAdapter$ViewHolder>
		implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		View view;
		// Lookups run in this fixed order, and a missing id stops injection at that point, so the
		// fields after it are left unset.
		view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
		target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");

		
		view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
		target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");

		
		view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
		target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");

		view = finder.findRequiredView(source,R.id.changeTextView, "field 'changeTextView'");
		target.changeTextView = finder.castView(view, R.id.changeTextView, "field 'changeTextView'");

		view = finder.findRequiredView(source, R.id.deleTextView,"field 'deleTextView'");
		target.deleTextView = finder.castView(view, R.id.deleTextView,"field 'deleTextView'");

		view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
		target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");

		view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
		target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");

	}

	@Override
	public void reset(T target) {
		// reset mirrors inject field for field, so a view added to one must also be added to the
		// other.
		target.textView7 = null;
		target.textView9 = null;
		target.textView6= null;
		target.changeTextView = null;
		target.deleTextView = null;
		target.textView8 = null;
		target.textView10 = null;
	}

}
