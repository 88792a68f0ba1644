/*
 * Binds the training-entry screen's views to the activity's fields and wires its top home and back
 * buttons. inject finds each view by id in the given source through the Finder, casts it to the
 * field's type and assigns it. It then gives the two buttons listeners that call goHome and
 * goBack. reset nulls the nine view fields but leaves the button listeners in place. inject must
 * run before any field is read, which onCreate does right after setContentView.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobTrainResumeUpdActivity$$ViewInjector<T extends FindJobTrainResumeUpdActivity>
implements Injector<T> {

  @Override
  public void inject(
    final Finder finder,
    final T target,
    Object source
  ) {
    // The quoted text names the field in the error ButterKnife raises when the id is not in the
    // layout, so a missing view stops inject at that line.
    target.end = finder.castView(finder.findRequiredView(source, R.id.resume_train_end, "field 'end'"), R.id.resume_train_end, "field 'end'");
    target.jigou = finder.castView(finder.findRequiredView(source, R.id.resume_train_jigou, "field 'jigou'"), R.id.resume_train_jigou, "field 'jigou'");
    target.dengji = finder.castView(finder.findRequiredView(source, R.id.resume_train_level_value, "field 'dengji'"), R.id.resume_train_level_value, "field 'dengji'");
    target.neirong = finder.castView(finder.findRequiredView(source, R.id.resume_train_neirong, "field 'neirong'"), R.id.resume_train_neirong, "field 'neirong'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.llayout = finder.castView(finder.findRequiredView(source, R.id.resume_train_level, "field 'llayout'"), R.id.resume_train_level, "field 'llayout'");
    target.resetbtn = finder.castView(finder.findRequiredView(source, R.id.resume_train_reset_btn, "field 'resetbtn'"), R.id.resume_train_reset_btn, "field 'resetbtn'");
    target.start = finder.castView(finder.findRequiredView(source, R.id.resume_train_start, "field 'start'"), R.id.resume_train_start, "field 'start'");
    target.submitbtn = finder.castView(finder.findRequiredView(source, R.id.resume_train_submit_btn, "field 'submitbtn'"), R.id.resume_train_submit_btn, "field 'submitbtn'");
    View view;
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    // Each listener holds the target, so clicks reach this activity instance.
    view.setOnClickListener(new FindJobTrainResumeUpdActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new FindJobTrainResumeUpdActivity$$ViewInjector$2(this, target));
  }

  @Override
  public void reset(
    T target
  ) {
    target.end = null;
    target.jigou = null;
    target.dengji = null;
    target.neirong = null;
    target.title = null;
    target.llayout = null;
    target.resetbtn = null;
    target.start = null;
    target.submitbtn = null;
  }

}
