/*
 * Binds the form activity's widgets to its public fields and wires the two header buttons. inject
 * looks up each view in the given source and casts it to the field's type, filling the nine fields
 * before attaching the two click listeners. reset clears those fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobTrainResumeAddActivity$$ViewInjector<T extends FindJobTrainResumeAddActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView demands the view; if it is absent, the failure quotes the description
    // string, such as "field 'jigou'".
    view = finder.findRequiredView(source, R.id.resume_train_jigou, "field 'jigou'");
    target.jigou = finder.castView(view, R.id.resume_train_jigou, "field 'jigou'");
    view = finder.findRequiredView(source, R.id.resume_train_start, "field 'start'");
    target.start = finder.castView(view, R.id.resume_train_start, "field 'start'");
    view = finder.findRequiredView(source, R.id.resume_train_end, "field 'end'");
    target.end = finder.castView(view, R.id.resume_train_end, "field 'end'");
    view = finder.findRequiredView(source, R.id.resume_train_reset_btn, "field 'resetbtn'");
    target.resetbtn = finder.castView(view, R.id.resume_train_reset_btn, "field 'resetbtn'");
    view = finder.findRequiredView(source, R.id.resume_train_level, "field 'llayout'");
    target.llayout = finder.castView(view, R.id.resume_train_level, "field 'llayout'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.resume_train_neirong, "field 'neirong'");
    target.neirong = finder.castView(view, R.id.resume_train_neirong, "field 'neirong'");
    view = finder.findRequiredView(source, R.id.resume_train_level_value, "field 'dengji'");
    target.dengji = finder.castView(view, R.id.resume_train_level_value, "field 'dengji'");
    view = finder.findRequiredView(source, R.id.resume_train_submit_btn, "field 'submitbtn'");
    target.submitbtn = finder.castView(view, R.id.resume_train_submit_btn, "field 'submitbtn'");
    // Both header listeners keep the target activity and call back into it on click.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new FindJobTrainResumeAddActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(new FindJobTrainResumeAddActivity$$ViewInjector$2(this, target));
  }

  /**
   * Only field references are nulled; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.jigou = null;
    target.start = null;
    target.end = null;
    target.resetbtn = null;
    target.llayout = null;
    target.title = null;
    target.neirong = null;
    target.dengji = null;
    target.submitbtn = null;
  }
}
