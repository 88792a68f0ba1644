package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Each id must exist in the inflated layout. findRequiredView throws when one is missing, and the
 * field string appears only in that error message.
 */
public class FindJobComInfoActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.FindJobComInfoActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder,
			final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131362431, "field 'renshu'");
		target.renshu = finder.castView(view, 2131362431, "field 'renshu'");
		view = finder.findRequiredView(source, 2131362432, "field 'jingyan'");
		target.jingyan = finder.castView(view, 2131362432, "field 'jingyan'");
		view = finder.findRequiredView(source, 2131362429, "field 'xueli'");
		target.xueli = finder.castView(view, 2131362429, "field 'xueli'");
		view = finder.findRequiredView(source, 2131361830, "field 'addjobBox'");
		target.addjobBox = finder.castView(view, 2131361830, "field 'addjobBox'");
		view = finder.findRequiredView(source, 2131362433, "field 'skill'");
		target.skill = finder.castView(view, 2131362433, "field 'skill'");
		view = finder.findRequiredView(source, 2131362430, "field 'yonggong'");
		target.yonggong = finder.castView(view, 2131362430, "field 'yonggong'");

		view = finder.findRequiredView(source, 2131362426, "field 'zwmc'");
		target.zwmc = finder.castView(view, 2131362426, "field 'zwmc'");
		view = finder.findRequiredView(source, 2131362017, "field 'title'");
		target.title = finder.castView(view, 2131362017, "field 'title'");
		view = finder.findRequiredView(source, 2131362428, "field 'company'");
		target.company = finder.castView(view, 2131362428, "field 'company'");
		view = finder.findRequiredView(source, 2131362434, "field 'btn'");
		target.btn = finder.castView(view, 2131362434, "field 'btn'");
		view = finder.findRequiredView(source, 2131362427, "field 'salary'");
		target.salary = finder.castView(view, 2131362427, "field 'salary'");
		// The back view gets no field. It only receives a debounced listener that calls
		// onBackClick.
		view = finder.findRequiredView(source, 2131361975,
				"method 'button_topBack'");
		view.setOnClickListener(new BackClickListener(
				this, target));

	}

	/**
	 * Clears every field that inject assigned. The back view's click listener is left in place.
	 */
	@Override
	public void reset(T target) {
		target.renshu = null;
		target.jingyan = null;
		target.xueli = null;
		target.addjobBox = null;
		target.skill = null;
		target.yonggong = null;
		target.zwmc = null;
		target.title = null;
		target.company = null;
		target.btn = null;
		target.salary = null;
	}
}
