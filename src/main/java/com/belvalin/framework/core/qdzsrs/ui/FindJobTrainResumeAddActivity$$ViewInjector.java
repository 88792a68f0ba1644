package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds each annotated view field of the activity and wires the two header buttons. The names in
 * the messages match the activity fields.
 */
public class FindJobTrainResumeAddActivity$$ViewInjector<T extends FindJobTrainResumeAddActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when a view is absent, so every id here must exist in the layout set
    // before injection.
    view = finder.findRequiredView(source, 2131362488, "field 'jigou'");
    target.jigou = finder.castView(view, 2131362488, "field 'jigou'");
    view = finder.findRequiredView(source, 2131362486, "field 'start'");
    target.start = finder.castView(view, 2131362486, "field 'start'");
    view = finder.findRequiredView(source, 2131362487, "field 'end'");
    target.end = finder.castView(view, 2131362487, "field 'end'");
    view = finder.findRequiredView(source, 2131362493, "field 'resetbtn'");
    target.resetbtn = finder.castView(view, 2131362493, "field 'resetbtn'");
    view = finder.findRequiredView(source, 2131362489, "field 'llayout'");
    target.llayout = finder.castView(view, 2131362489, "field 'llayout'");
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362491, "field 'neirong'");
    target.neirong = finder.castView(view, 2131362491, "field 'neirong'");
    view = finder.findRequiredView(source, 2131362490, "field 'dengji'");
    target.dengji = finder.castView(view, 2131362490, "field 'dengji'");
    view = finder.findRequiredView(source, 2131362492, "field 'submitbtn'");
    target.submitbtn = finder.castView(view, 2131362492, "field 'submitbtn'");
    // The header buttons get listeners but no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(new FindJobTrainResumeAddActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(new FindJobTrainResumeAddActivity$$ViewInjector$2(this, target));
  }

  /**
   * Nulls every bound view field. Any listener still firing afterwards would read null views.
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
