/*
 * Binds work_name, work_time and work_type of a FindJobResumeWorkAdapter$ViewHolder from the
 * source by id, and reset nulls them again.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobResumeWorkAdapter$ViewHolder$$ViewInjector<T extends FindJobResumeWorkAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: findRequiredView fails when the id is not in the source, and
    // castView then checks that the view is a TextView; the quoted field text goes into either
    // error.
    view = finder.findRequiredView(source, R.id.job_manage_resume_work_name, "field 'work_name'");
    target.work_name = finder.castView(view, R.id.job_manage_resume_work_name, "field 'work_name'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_work_time, "field 'work_time'");
    target.work_time = finder.castView(view, R.id.job_manage_resume_work_time, "field 'work_time'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_work_type, "field 'work_type'");
    target.work_type = finder.castView(view, R.id.job_manage_resume_work_type, "field 'work_type'");
  }

  @Override public void reset(T target) {
    target.work_name = null;
    target.work_time = null;
    target.work_type = null;
  }
}
