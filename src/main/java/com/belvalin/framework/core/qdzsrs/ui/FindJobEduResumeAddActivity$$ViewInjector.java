package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds every annotated view of the activity in one pass. Each field is set on its own, so the
 * lookup order has no effect.
 */
public class FindJobEduResumeAddActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.FindJobEduResumeAddActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent from the inflated layout, so the layout must
    // contain every id listed here.
    view = finder.findRequiredView(source, 2131362477, "field 'end'");
    target.end = finder.castView(view, 2131362477, "field 'end'");
    view = finder.findRequiredView(source, 2131362481, "field 'waiyu'");
    target.waiyu = finder.castView(view, 2131362481, "field 'waiyu'");
    view = finder.findRequiredView(source, 2131362480, "field 'wlayout'");
    target.wlayout = finder.castView(view, 2131362480, "field 'wlayout'");
    view = finder.findRequiredView(source, 2131362483, "field 'biye'");
    target.biye = finder.castView(view, 2131362483, "field 'biye'");
    view = finder.findRequiredView(source, 2131362482, "field 'blayout'");
    target.blayout = finder.castView(view, 2131362482, "field 'blayout'");
    view = finder.findRequiredView(source, 2131362485, "field 'resetbtn'");
    target.resetbtn = finder.castView(view, 2131362485, "field 'resetbtn'");
    view = finder.findRequiredView(source, 2131362478, "field 'daxue'");
    target.daxue = finder.castView(view, 2131362478, "field 'daxue'");
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362484, "field 'submitbtn'");
    target.submitbtn = finder.castView(view, 2131362484, "field 'submitbtn'");
    view = finder.findRequiredView(source, 2131362476, "field 'start'");
    target.start = finder.castView(view, 2131362476, "field 'start'");
    view = finder.findRequiredView(source, 2131362479, "field 'zhuanye'");
    target.zhuanye = finder.castView(view, 2131362479, "field 'zhuanye'");
    // The two top-bar buttons get listeners only and no field. Their ids must still exist, or the
    // injection fails.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(new FindJobEduResumeAddActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(new FindJobEduResumeAddActivity$$ViewInjector$2(this, target));
  }

  /**
   * Nulls the view fields so they stop holding views after unbinding. The top-bar listeners are
   * not removed.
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
