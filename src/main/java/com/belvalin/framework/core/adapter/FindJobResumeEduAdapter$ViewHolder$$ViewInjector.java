/*
 * Binds the time, name and type TextViews of a FindJobResumeEduAdapter$ViewHolder from the source
 * by id, and reset drops them again by setting each field to null. Each lookup fails with an error
 * naming its field when the id is missing or when the view found is not a TextView.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobResumeEduAdapter$ViewHolder$$ViewInjector<T extends FindJobResumeEduAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_manage_resume_edu_time, "field 'time'");
    target.time = finder.castView(view, R.id.job_manage_resume_edu_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_edu_name, "field 'name'");
    target.name = finder.castView(view, R.id.job_manage_resume_edu_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_edu_type, "field 'type'");
    target.type = finder.castView(view, R.id.job_manage_resume_edu_type, "field 'type'");
  }

  @Override public void reset(T target) {
    target.time = null;
    target.name = null;
    target.type = null;
  }
}
