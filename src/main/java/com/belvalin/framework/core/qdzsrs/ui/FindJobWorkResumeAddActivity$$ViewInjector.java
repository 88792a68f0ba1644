package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds this activity's views and top-bar clicks. The type bound lets the same injector serve
 * subclasses of the activity.
 */
public class FindJobWorkResumeAddActivity$$ViewInjector<T extends FindJobWorkResumeAddActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // findRequiredView throws when a view is absent from the inflated layout, naming the field in
    // its message. A layout lacking any of these views therefore fails at inject time rather than
    // on first use.
    target.bumen = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, 2131362499, "field 'bumen'"), 2131362499, "field 'bumen'");
    target.xlayout = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362497, "field 'xlayout'"), 2131362497, "field 'xlayout'");
    target.title = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, 2131362017, "field 'title'"), 2131362017, "field 'title'");
    target.start = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, 2131362494, "field 'start'"), 2131362494, "field 'start'");
    target.submitbtn = (android.widget.Button) finder.castView((View) finder.findRequiredView(source, 2131362399, "field 'submitbtn'"), 2131362399, "field 'submitbtn'");
    target.clayout = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362502, "field 'clayout'"), 2131362502, "field 'clayout'");
    target.danwei = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, 2131362496, "field 'danwei'"), 2131362496, "field 'danwei'");
    target.ctext = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, 2131362503, "field 'ctext'"), 2131362503, "field 'ctext'");
    target.end = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, 2131362495, "field 'end'"), 2131362495, "field 'end'");
    target.itext = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, 2131362501, "field 'itext'"), 2131362501, "field 'itext'");
    target.xtext = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, 2131362498, "field 'xtext'"), 2131362498, "field 'xtext'");
    target.industryLayout = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362500, "field 'industryLayout'"), 2131362500, "field 'industryLayout'");
    target.resetbtn = (android.widget.Button) finder.castView((View) finder.findRequiredView(source, 2131362400, "field 'resetbtn'"), 2131362400, "field 'resetbtn'");
    target.zhiwu = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, 2131362504, "field 'zhiwu'"), 2131362504, "field 'zhiwu'");
    View view;
    view = (View) finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTopBackClick();
        }
      });
    view = (View) finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTopHomeClick();
        }
      });
  }

  /**
   * This drops only the view references; the click listeners set in inject stay attached to the
   * views.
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
