/*
 * Connects the type, time and name TextViews of a FindJobResumetrainAdapter$ViewHolder to views
 * found by id in the source, and reset clears the three references. A lookup that finds no view,
 * or finds one that is not a TextView, stops inject with an error naming the field and leaves the
 * later fields unset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobResumetrainAdapter$ViewHolder$$ViewInjector<T extends FindJobResumetrainAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_manage_resume_train_type, "field 'type'");
    target.type = finder.castView(view, R.id.job_manage_resume_train_type, "field 'type'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_train_time, "field 'time'");
    target.time = finder.castView(view, R.id.job_manage_resume_train_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.job_manage_resume_train_name, "field 'name'");
    target.name = finder.castView(view, R.id.job_manage_resume_train_name, "field 'name'");
  }

  @Override public void reset(T target) {
    target.type = null;
    target.time = null;
    target.name = null;
  }
}
