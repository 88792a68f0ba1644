/*
 * Binds the work-history form screen to its layout for ButterKnife. inject finds each required
 * view in source by resource id, casts it and stores it in the matching public field of the
 * activity. It then wires the two top-bar buttons to the activity's back and home handlers. reset
 * clears the same fourteen view fields so the activity no longer holds those views; it leaves the
 * click listeners attached.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobWorkResumeAddActivity$$ViewInjector<T extends FindJobWorkResumeAddActivity> implements Injector<T> {
  /**
   * Each findRequiredView call throws an error naming the quoted field or method when the id is
   * absent from source, and castView throws the same way when the view has the wrong type, so a
   * layout mismatch fails on the first inject instead of showing up later as a null field.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    target.bumen = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.resume_work_bumen, "field 'bumen'"), R.id.resume_work_bumen, "field 'bumen'");
    target.xlayout = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.resume_work_xingzhi, "field 'xlayout'"), R.id.resume_work_xingzhi, "field 'xlayout'");
    target.title = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.start = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.resume_work_start, "field 'start'"), R.id.resume_work_start, "field 'start'");
    target.submitbtn = (android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.resume_work_submit_btn, "field 'submitbtn'"), R.id.resume_work_submit_btn, "field 'submitbtn'");
    target.clayout = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.resume_work_career, "field 'clayout'"), R.id.resume_work_career, "field 'clayout'");
    target.danwei = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.resume_work_danwei, "field 'danwei'"), R.id.resume_work_danwei, "field 'danwei'");
    target.ctext = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.resume_work_career_value, "field 'ctext'"), R.id.resume_work_career_value, "field 'ctext'");
    target.end = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.resume_work_end, "field 'end'"), R.id.resume_work_end, "field 'end'");
    target.itext = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.resume_work_industry_value, "field 'itext'"), R.id.resume_work_industry_value, "field 'itext'");
    target.xtext = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.resume_work_xingzhi_value, "field 'xtext'"), R.id.resume_work_xingzhi_value, "field 'xtext'");
    target.industryLayout = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.resume_work_industry, "field 'industryLayout'"), R.id.resume_work_industry, "field 'industryLayout'");
    target.resetbtn = (android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.resume_work_reset_btn, "field 'resetbtn'"), R.id.resume_work_reset_btn, "field 'resetbtn'");
    target.zhiwu = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.resume_work_zhiwu, "field 'zhiwu'"), R.id.resume_work_zhiwu, "field 'zhiwu'");
    // One local is reused for both top-bar buttons because only the listener set on each view
    // outlives the lookup.
    View view;
    // The quoted description is used only in the error message when this view is missing.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores repeat clicks until its re-enable step has run on the
        // main thread, so a quick double tap calls onTopBackClick once.
        @Override public void doClick(
          View p0
        ) {
          target.onTopBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Same debouncing as the back button; the navigation itself is left to the activity's
        // onTopHomeClick.
        @Override public void doClick(
          View p0
        ) {
          target.onTopHomeClick();
        }
      });
  }

  /**
   * Nulls exactly the fields that inject assigned; inject must run again before the activity
   * touches any of these views.
   */
  @Override public void reset(T target) {
    target.bumen = null;
    target.xlayout = null;
    target.title = null;
    target.start = null;
    target.submitbtn = null;
    target.clayout = null;
    target.danwei = null;
    target.ctext = null;
    target.end = null;
    target.itext = null;
    target.xtext = null;
    target.industryLayout = null;
    target.resetbtn = null;
    target.zhiwu = null;
  }
}
