package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the activity's view fields and the top bar click handlers. findRequiredView throws when a
 * view is absent, and the quoted field or method name goes into its message.
 */
public class FindJobTrainResumeUpdActivity$$ViewInjector<T extends FindJobTrainResumeUpdActivity>
implements Injector<T> {

  @Override
  public void inject(
    final Finder finder,
    final T target,
    Object source
  ) {
    target.end = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362487, "field 'end'"), 2131362487, "field 'end'");
    target.jigou = (EditText) finder.castView((View) finder.findRequiredView(source, 2131362488, "field 'jigou'"), 2131362488, "field 'jigou'");
    target.dengji = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362490, "field 'dengji'"), 2131362490, "field 'dengji'");
    target.neirong = (EditText) finder.castView((View) finder.findRequiredView(source, 2131362491, "field 'neirong'"), 2131362491, "field 'neirong'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362017, "field 'title'"), 2131362017, "field 'title'");
    target.llayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362489, "field 'llayout'"), 2131362489, "field 'llayout'");
    target.resetbtn = (Button) finder.castView((View) finder.findRequiredView(source, 2131362493, "field 'resetbtn'"), 2131362493, "field 'resetbtn'");
    target.start = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362486, "field 'start'"), 2131362486, "field 'start'");
    target.submitbtn = (Button) finder.castView((View) finder.findRequiredView(source, 2131362492, "field 'submitbtn'"), 2131362492, "field 'submitbtn'");
    // The method names in these messages serve only as error text. The clicks actually route to
    // goHome and goBack.
    View view;
    view = (View) finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(new FindJobTrainResumeUpdActivity$$ViewInjector$1(this, target));
    view = (View) finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(new FindJobTrainResumeUpdActivity$$ViewInjector$2(this, target));
  }

  /**
   * Clears only the field references. Listeners already set on the top bar views stay attached.
   */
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
