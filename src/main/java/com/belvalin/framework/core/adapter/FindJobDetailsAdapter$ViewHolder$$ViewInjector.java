/*
 * Binds the seven views of a job-detail row into FindJobDetailsAdapter's ViewHolder, then clears
 * them again. inject looks up each id in turn and casts the view to the type of the holder's
 * field. reset nulls the same fields, so the holder stops pointing at the row's views.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

/**
 * Binds all seven row views. Any id missing from the layout makes findRequiredView
 * fail when binding.
 */
public class FindJobDetailsAdapter$ViewHolder$$ViewInjector<T extends FindJobDetailsAdapter.ViewHolder> implements Injector<T> {
	@Override
	public void inject(final Finder finder, final T target, Object source) {
		View view;
		// Lookups run in field order, so the first id missing from the row layout stops binding
		// there and leaves the later fields unset.
		view = finder.findRequiredView(source, R.id.company, "field 'company'");
		// castView fails if the view found is not of the field's type, and its message names the
		// field.
		target.company = finder.castView(view, R.id.company, "field 'company'");
		view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
		target.salary = finder.castView(view, R.id.salary, "field 'salary'");
		view = finder.findRequiredView(source, R.id.city, "field 'city'");
		target.city = finder.castView(view, R.id.city, "field 'city'");
		view = finder.findRequiredView(source, R.id.image, "field 'image'");
		target.image = finder.castView(view, R.id.image, "field 'image'");
		view = finder.findRequiredView(source, R.id.jobname, "field 'jobname'");
		target.jobname = finder.castView(view, R.id.jobname, "field 'jobname'");
		view = finder.findRequiredView(source, R.id.school, "field 'school'");
		target.school = finder.castView(view, R.id.school, "field 'school'");
		view = finder.findRequiredView(source, R.id.date, "field 'date'");
		target.date = finder.castView(view, R.id.date, "field 'date'");
	}
	@Override
	public void reset(T target) {
		target.company = null;
		target.salary = null;
		target.city = null;
		target.image = null;
		target.jobname = null;
		target.school = null;
		target.date = null;
	}
}
