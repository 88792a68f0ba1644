/*
 * Binds the activity's widget fields and top-bar click handlers through ButterKnife's Finder.
 * inject looks up each view by id, casts it to the field's type and stores it on the target. It
 * then attaches the two debounced listeners to the back and home buttons. inject must run before
 * any code reads these fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobEduResumeAddActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.FindJobEduResumeAddActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, T target, Object source) {
    View view;
    // The quoted text only labels the error raised when the id is missing or the view cannot be
    // cast to the field's type.
    view = finder.findRequiredView(source, R.id.resume_edu_end, "field 'end'");
    target.end = finder.castView(view, R.id.resume_edu_end, "field 'end'");
    view = finder.findRequiredView(source, R.id.resume_edu_waiyu_value, "field 'waiyu'");
    target.waiyu = finder.castView(view, R.id.resume_edu_waiyu_value, "field 'waiyu'");
    view = finder.findRequiredView(source, R.id.resume_edu_waiyu, "field 'wlayout'");
    target.wlayout = finder.castView(view, R.id.resume_edu_waiyu, "field 'wlayout'");
    view = finder.findRequiredView(source, R.id.resume_edu_biye_value, "field 'biye'");
    target.biye = finder.castView(view, R.id.resume_edu_biye_value, "field 'biye'");
    view = finder.findRequiredView(source, R.id.resume_edu_biye, "field 'blayout'");
    target.blayout = finder.castView(view, R.id.resume_edu_biye, "field 'blayout'");
    view = finder.findRequiredView(source, R.id.resume_edu_reset_btn, "field 'resetbtn'");
    target.resetbtn = finder.castView(view, R.id.resume_edu_reset_btn, "field 'resetbtn'");
    view = finder.findRequiredView(source, R.id.resume_edu_xuexiao, "field 'daxue'");
    target.daxue = finder.castView(view, R.id.resume_edu_xuexiao, "field 'daxue'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.resume_edu_submit_btn, "field 'submitbtn'");
    target.submitbtn = finder.castView(view, R.id.resume_edu_submit_btn, "field 'submitbtn'");
    view = finder.findRequiredView(source, R.id.resume_edu_start, "field 'start'");
    target.start = finder.castView(view, R.id.resume_edu_start, "field 'start'");
    view = finder.findRequiredView(source, R.id.resume_edu_zhuanye, "field 'zhuanye'");
    target.zhuanye = finder.castView(view, R.id.resume_edu_zhuanye, "field 'zhuanye'");
    // Views bound to methods are looked up but not stored; the listener keeps the target and calls
    // its handler.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new FindJobEduResumeAddActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(new FindJobEduResumeAddActivity$$ViewInjector$2(this, target));
  }

  /**
   * Nulls the same eleven fields that inject set. The click listeners stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.end = null;
    target.waiyu = null;
    target.wlayout = null;
    target.biye = null;
    target.blayout = null;
    target.resetbtn = null;
    target.daxue = null;
    target.title = null;
    target.submitbtn = null;
    target.start = null;
    target.zhuanye = null;
  }
}
