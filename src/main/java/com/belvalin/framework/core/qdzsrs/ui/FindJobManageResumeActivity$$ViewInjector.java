/*
 * Butter Knife injector for FindJobManageResumeActivity. inject looks up each required view in the
 * given source by id, casts it to the type of the matching field and stores it on the target, then
 * wires the back button to the target's button_topBack. reset undoes only the field half of that
 * work: it nulls the ten view fields, so it belongs after the views are no longer used.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the résumé page's add rows, its four lists and title, and the back button.
 */
public class FindJobManageResumeActivity$$ViewInjector<T extends FindJobManageResumeActivity> implements Injector<T> {
  /**
   * The quoted description names the field in the error Butter Knife raises when a required id is
   * absent from source, so a layout missing any of these ids fails here rather than later on a
   * null field.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.workResume = finder.castView(finder.findRequiredView(source, R.id.job_resume_work_add_layout, "field 'workResume'"), R.id.job_resume_work_add_layout, "field 'workResume'");
    target.trainResume = finder.castView(finder.findRequiredView(source, R.id.job_resume_train_add_layout, "field 'trainResume'"), R.id.job_resume_train_add_layout, "field 'trainResume'");
    target.eduResume = finder.castView(finder.findRequiredView(source, R.id.job_resume_edu_add_layout, "field 'eduResume'"), R.id.job_resume_edu_add_layout, "field 'eduResume'");
    target.qzyy = finder.castView(finder.findRequiredView(source, R.id.job_qzyy_work_add_layout, "field 'qzyy'"), R.id.job_qzyy_work_add_layout, "field 'qzyy'");
    target.grjbxx = finder.castView(finder.findRequiredView(source, R.id.job_grjbxx_work_add_layout, "field 'grjbxx'"), R.id.job_grjbxx_work_add_layout, "field 'grjbxx'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.wishView = finder.castView(finder.findRequiredView(source, R.id.job_resume_wish_list, "field 'wishView'"), R.id.job_resume_wish_list, "field 'wishView'");
    target.workView = finder.castView(finder.findRequiredView(source, R.id.job_resume_work_list, "field 'workView'"), R.id.job_resume_work_list, "field 'workView'");
    target.trainView = finder.castView(finder.findRequiredView(source, R.id.job_resume_train_list, "field 'trainView'"), R.id.job_resume_train_list, "field 'trainView'");
    target.eduView = finder.castView(finder.findRequiredView(source, R.id.job_resume_edu_list, "field 'eduView'"), R.id.job_resume_edu_list, "field 'eduView'");
    ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener drops a second click that arrives before the first has been
      // handled, so a quick double tap on back calls button_topBack once.
      @Override public void doClick(View p0) {
        target.button_topBack();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in inject stays on the back view, which
   * still holds the target through it.
   */
  @Override public void reset(T target) {
    target.workResume = null;
    target.trainResume = null;
    target.eduResume = null;
    target.qzyy = null;
    target.grjbxx = null;
    target.title = null;
    target.wishView = null;
    target.workView = null;
    target.trainView = null;
    target.eduView = null;
  }
}
