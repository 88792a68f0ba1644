/*
 * Fills and clears the three TextView fields of a FindJobQyhsAdapter$ViewHolder: inject looks each
 * view up by id in the source and assigns it to its field, and reset sets the same fields back to
 * null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobQyhsAdapter$ViewHolder$$ViewInjector<T extends FindJobQyhsAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView and castView pair fails on a missing id or on a view that is not of
    // the field's type, and the quoted field text goes into that error.
    view = finder.findRequiredView(source, R.id.job_details_dwclsj, "field 'dwclsj'");
    target.dwclsj = finder.castView(view, R.id.job_details_dwclsj, "field 'dwclsj'");
    view = finder.findRequiredView(source, R.id.job_details_hfdw, "field 'hfudw'");
    target.hfudw = finder.castView(view, R.id.job_details_hfdw, "field 'hfudw'");
    view = finder.findRequiredView(source, R.id.job_details_dwhs, "field 'dwhs'");
    target.dwhs = finder.castView(view, R.id.job_details_dwhs, "field 'dwhs'");
  }

  @Override public void reset(T target) {
    target.dwclsj = null;
    target.hfudw = null;
    target.dwhs = null;
  }
}
