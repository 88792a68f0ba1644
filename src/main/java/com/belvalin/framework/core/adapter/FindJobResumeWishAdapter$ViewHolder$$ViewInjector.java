/*
 * Fills the work_time, work_name and work_type fields of a FindJobResumeWishAdapter$ViewHolder
 * with the views found by id in the source, and reset nulls all three. findRequiredView throws
 * when an id is absent, and castView throws when the view it found cannot be cast to TextView; in
 * either error the quoted text names the field.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobResumeWishAdapter$ViewHolder$$ViewInjector<T extends FindJobResumeWishAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_manage_resume_work_time, "field 'work_time'");
    target.work_time = finder.castView(view, R.id.job_manage_resume_work_time, "field 'work_time'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_work_name, "field 'work_name'");
    target.work_name = finder.castView(view, R.id.job_manage_resume_work_name, "field 'work_name'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_work_type, "field 'work_type'");
    target.work_type = finder.castView(view, R.id.job_manage_resume_work_type, "field 'work_type'");
  }

  @Override public void reset(T target) {
    target.work_time = null;
    target.work_name = null;
    target.work_type = null;
  }
}
