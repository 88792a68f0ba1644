package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobWorkResumeUpdActivity$$ViewInjector<T extends FindJobWorkResumeUpdActivity> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    // findRequiredView fails with an exception naming the field if the layout has no view with
    // this id.
    target.itext = finder.castView(finder.findRequiredView(source, 2131362501, "field 'itext'"), 2131362501, "field 'itext'");
    target.clayout = finder.castView(finder.findRequiredView(source, 2131362502, "field 'clayout'"), 2131362502, "field 'clayout'");
    target.danwei = finder.castView(finder.findRequiredView(source, 2131362496, "field 'danwei'"), 2131362496, "field 'danwei'");
    target.zhiwu = finder.castView(finder.findRequiredView(source, 2131362504, "field 'zhiwu'"), 2131362504, "field 'zhiwu'");
    target.ctext = finder.castView(finder.findRequiredView(source, 2131362503, "field 'ctext'"), 2131362503, "field 'ctext'");
    target.bumen = finder.castView(finder.findRequiredView(source, 2131362499, "field 'bumen'"), 2131362499, "field 'bumen'");
    target.title = finder.castView(finder.findRequiredView(source, 2131362017, "field 'title'"), 2131362017, "field 'title'");
    target.resetbtn = finder.castView(finder.findRequiredView(source, 2131362400, "field 'resetbtn'"), 2131362400, "field 'resetbtn'");
    target.industryLayout = finder.castView(finder.findRequiredView(source, 2131362500, "field 'industryLayout'"), 2131362500, "field 'industryLayout'");
    target.start = finder.castView(finder.findRequiredView(source, 2131362494, "field 'start'"), 2131362494, "field 'start'");
    target.end = finder.castView(finder.findRequiredView(source, 2131362495, "field 'end'"), 2131362495, "field 'end'");
    target.xlayout = finder.castView(finder.findRequiredView(source, 2131362497, "field 'xlayout'"), 2131362497, "field 'xlayout'");
    target.submitbtn = finder.castView(finder.findRequiredView(source, 2131362399, "field 'submitbtn'"), 2131362399, "field 'submitbtn'");
    target.xtext = finder.castView(finder.findRequiredView(source, 2131362498, "field 'xtext'"), 2131362498, "field 'xtext'");
    View view;
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap navigates only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onBackButtonClick();
        }
      });
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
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
