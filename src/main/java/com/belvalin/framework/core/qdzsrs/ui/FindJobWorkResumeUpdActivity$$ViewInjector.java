/*
 * Binds the activity's fourteen view fields and its back and home click handlers to views found
 * through the given Finder, and clears those fields again. inject looks up each required view by
 * id, casts it to the field's type, and then attaches debounced listeners that call
 * onBackButtonClick and onHomeButtonClick. reset nulls the same fields but leaves the listeners on
 * their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobWorkResumeUpdActivity$$ViewInjector<T extends FindJobWorkResumeUpdActivity> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    // findRequiredView throws when no view in source has the id, and the quoted text names the
    // field in that error; castView then casts the view to the field's declared type.
    target.itext = finder.castView(finder.findRequiredView(source, R.id.resume_work_industry_value, "field 'itext'"), R.id.resume_work_industry_value, "field 'itext'");
    target.clayout = finder.castView(finder.findRequiredView(source, R.id.resume_work_career, "field 'clayout'"), R.id.resume_work_career, "field 'clayout'");
    target.danwei = finder.castView(finder.findRequiredView(source, R.id.resume_work_danwei, "field 'danwei'"), R.id.resume_work_danwei, "field 'danwei'");
    target.zhiwu = finder.castView(finder.findRequiredView(source, R.id.resume_work_zhiwu, "field 'zhiwu'"), R.id.resume_work_zhiwu, "field 'zhiwu'");
    target.ctext = finder.castView(finder.findRequiredView(source, R.id.resume_work_career_value, "field 'ctext'"), R.id.resume_work_career_value, "field 'ctext'");
    target.bumen = finder.castView(finder.findRequiredView(source, R.id.resume_work_bumen, "field 'bumen'"), R.id.resume_work_bumen, "field 'bumen'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.resetbtn = finder.castView(finder.findRequiredView(source, R.id.resume_work_reset_btn, "field 'resetbtn'"), R.id.resume_work_reset_btn, "field 'resetbtn'");
    target.industryLayout = finder.castView(finder.findRequiredView(source, R.id.resume_work_industry, "field 'industryLayout'"), R.id.resume_work_industry, "field 'industryLayout'");
    target.start = finder.castView(finder.findRequiredView(source, R.id.resume_work_start, "field 'start'"), R.id.resume_work_start, "field 'start'");
    target.end = finder.castView(finder.findRequiredView(source, R.id.resume_work_end, "field 'end'"), R.id.resume_work_end, "field 'end'");
    target.xlayout = finder.castView(finder.findRequiredView(source, R.id.resume_work_xingzhi, "field 'xlayout'"), R.id.resume_work_xingzhi, "field 'xlayout'");
    target.submitbtn = finder.castView(finder.findRequiredView(source, R.id.resume_work_submit_btn, "field 'submitbtn'"), R.id.resume_work_submit_btn, "field 'submitbtn'");
    target.xtext = finder.castView(finder.findRequiredView(source, R.id.resume_work_xingzhi_value, "field 'xtext'"), R.id.resume_work_xingzhi_value, "field 'xtext'");
    // One local is reused for both click targets, since neither button is kept in a field.
    View view;
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap on back runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // target is declared final in the signature so these anonymous listeners can capture it.
          target.onBackButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onHomeButtonClick();
        }
      });
  }

  @Override
  public void reset(T target) {
    // Only the view references are released; the two click listeners set in inject stay attached
    // to their views.
    target.itext = null;
    target.clayout = null;
    target.danwei = null;
    target.zhiwu = null;
    target.ctext = null;
    target.bumen = null;
    target.title = null;
    target.resetbtn = null;
    target.industryLayout = null;
    target.start = null;
    target.end = null;
    target.xlayout = null;
    target.submitbtn = null;
    target.xtext = null;
  }
}
