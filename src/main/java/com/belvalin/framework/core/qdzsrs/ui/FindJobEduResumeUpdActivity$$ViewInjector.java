/*
 * Binds the edit screen's widgets and top-bar buttons to an activity instance. inject looks up
 * each required view by id in source through the Finder, casts it to the type of the target field
 * and stores it on the activity. It then attaches two debounced click listeners, one forwarding to
 * goHome and one to onBackClick. reset sets the same eleven fields back to null, so inject must
 * run before any code reads them, and nothing should touch them after reset.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobEduResumeUpdActivity$$ViewInjector<T extends FindJobEduResumeUpdActivity> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T activity, Object source) {
    // findRequiredView fails instead of returning null when the id is absent, and the quoted
    // description names the field in that failure message. castView then converts the view to
    // whatever type the receiving field declares.
    activity.biye = finder.castView(finder.findRequiredView(source, R.id.resume_edu_biye_value, "field 'biye'"), R.id.resume_edu_biye_value, "field 'biye'");
    activity.blayout = finder.castView(finder.findRequiredView(source, R.id.resume_edu_biye, "field 'blayout'"), R.id.resume_edu_biye, "field 'blayout'");
    activity.start = finder.castView(finder.findRequiredView(source, R.id.resume_edu_start, "field 'start'"), R.id.resume_edu_start, "field 'start'");
    activity.submitbtn = finder.castView(finder.findRequiredView(source, R.id.resume_edu_submit_btn, "field 'submitbtn'"), R.id.resume_edu_submit_btn, "field 'submitbtn'");
    activity.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    activity.waiyu = finder.castView(finder.findRequiredView(source, R.id.resume_edu_waiyu_value, "field 'waiyu'"), R.id.resume_edu_waiyu_value, "field 'waiyu'");
    activity.zhuanye = finder.castView(finder.findRequiredView(source, R.id.resume_edu_zhuanye, "field 'zhuanye'"), R.id.resume_edu_zhuanye, "field 'zhuanye'");
    activity.end = finder.castView(finder.findRequiredView(source, R.id.resume_edu_end, "field 'end'"), R.id.resume_edu_end, "field 'end'");
    activity.daxue = finder.castView(finder.findRequiredView(source, R.id.resume_edu_xuexiao, "field 'daxue'"), R.id.resume_edu_xuexiao, "field 'daxue'");
    activity.wlayout = finder.castView(finder.findRequiredView(source, R.id.resume_edu_waiyu, "field 'wlayout'"), R.id.resume_edu_waiyu, "field 'wlayout'");
    activity.resetbtn = finder.castView(finder.findRequiredView(source, R.id.resume_edu_reset_btn, "field 'resetbtn'"), R.id.resume_edu_reset_btn, "field 'resetbtn'");
    ((View) finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new FindJobEduResumeUpdActivity$$ViewInjector$1(this, activity));
    ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new FindJobEduResumeUpdActivity$$ViewInjector$2(this, activity));
  }

  @Override
  public void reset(T activity) {
    // Only the field references are dropped here; the click listeners set in inject stay on their
    // views.
    activity.biye = null;
    activity.blayout = null;
    activity.start = null;
    activity.submitbtn = null;
    activity.title = null;
    activity.waiyu = null;
    activity.zhuanye = null;
    activity.end = null;
    activity.daxue = null;
    activity.wlayout = null;
    activity.resetbtn = null;
  }
}
