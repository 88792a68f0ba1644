/*
 * Connects a FindJobResumeAdapter$ViewHolder to its row: inject looks up three views by id in the
 * source and assigns them to gongsi, jobname and jltdsj, and reset sets those fields back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobResumeAdapter$ViewHolder$$ViewInjector<T extends FindJobResumeAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Lookups run one field at a time, so a missing id stops injection and leaves the fields after
    // it unset.
    view = finder.findRequiredView(source, R.id.job_details_dwmc, "field 'gongsi'");
    target.gongsi = finder.castView(view, R.id.job_details_dwmc, "field 'gongsi'");
    view = finder.findRequiredView(source, R.id.job_details_gwmc, "field 'jobname'");
    target.jobname = finder.castView(view, R.id.job_details_gwmc, "field 'jobname'");
    view = finder.findRequiredView(source, R.id.job_details_jltdsj, "field 'jltdsj'");
    target.jltdsj = finder.castView(view, R.id.job_details_jltdsj, "field 'jltdsj'");
  }

  @Override public void reset(T target) {
    target.gongsi = null;
    target.jobname = null;
    target.jltdsj = null;
  }
}
