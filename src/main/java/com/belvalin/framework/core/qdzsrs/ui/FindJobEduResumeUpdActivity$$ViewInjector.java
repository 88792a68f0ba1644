package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobEduResumeUpdActivity$$ViewInjector<T extends FindJobEduResumeUpdActivity> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T activity, Object source) {
    // findRequiredView fails injection when the id is absent from the inflated layout, so every
    // view bound here must exist in user_resume_edu_upd. castView likewise fails if the view is
    // not of the declared type.
    activity.biye = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362483, "field 'biye'"), 2131362483, "field 'biye'");
    activity.blayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362482, "field 'blayout'"), 2131362482, "field 'blayout'");
    activity.start = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362476, "field 'start'"), 2131362476, "field 'start'");
    activity.submitbtn = (Button) finder.castView((View) finder.findRequiredView(source, 2131362484, "field 'submitbtn'"), 2131362484, "field 'submitbtn'");
    activity.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362017, "field 'title'"), 2131362017, "field 'title'");
    activity.waiyu = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362481, "field 'waiyu'"), 2131362481, "field 'waiyu'");
    activity.zhuanye = (EditText) finder.castView((View) finder.findRequiredView(source, 2131362479, "field 'zhuanye'"), 2131362479, "field 'zhuanye'");
    activity.end = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362477, "field 'end'"), 2131362477, "field 'end'");
    activity.daxue = (EditText) finder.castView((View) finder.findRequiredView(source, 2131362478, "field 'daxue'"), 2131362478, "field 'daxue'");
    activity.wlayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362480, "field 'wlayout'"), 2131362480, "field 'wlayout'");
    activity.resetbtn = (Button) finder.castView((View) finder.findRequiredView(source, 2131362485, "field 'resetbtn'"), 2131362485, "field 'resetbtn'");
    ((View) finder.findRequiredView(source, 2131362541, "method 'button_topHome'")).setOnClickListener(new FindJobEduResumeUpdActivity$$ViewInjector$1(this, activity));
    ((View) finder.findRequiredView(source, 2131361975, "method 'button_topBack'")).setOnClickListener(new FindJobEduResumeUpdActivity$$ViewInjector$2(this, activity));
  }

  @Override
  public void reset(T activity) {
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
