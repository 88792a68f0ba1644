/*
 * Binds a TrainActivity's views to its fields by resource id, wires its back button, and clears
 * those fields again. inject looks up each required view in the source and casts it to the field's
 * declared type before assigning it. The quoted text names the field or method for the error
 * ButterKnife raises when a view is absent. reset nulls the same nine fields so the activity no
 * longer holds those views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class TrainActivity$$ViewInjector<T extends TrainActivity> implements Injector<T> {
  /**
   * The single local view is reused for each lookup. Each assignment reads the value fetched just
   * before it, so the find and cast pairs must stay together.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu_job_item_txt3, "field 'txtDep'");
    target.txtDep = finder.castView(view, R.id.menu_job_item_txt3, "field 'txtDep'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.menu_findjob_btn, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.menu_findjob_btn, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.job_keyword, "field 'etKeyWord'");
    target.etKeyWord = finder.castView(view, R.id.job_keyword, "field 'etKeyWord'");
    view = finder.findRequiredView(source, R.id.menu_job_career_layout, "field 'choosePro'");
    target.choosePro = finder.castView(view, R.id.menu_job_career_layout, "field 'choosePro'");
    view = finder.findRequiredView(source, R.id.menu_job_position_layout, "field 'chooseDic'");
    target.chooseDic = finder.castView(view, R.id.menu_job_position_layout, "field 'chooseDic'");
    view = finder.findRequiredView(source, R.id.menu_job_industry_layout, "field 'chooseDep'");
    target.chooseDep = finder.castView(view, R.id.menu_job_industry_layout, "field 'chooseDep'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt4, "field 'txtPro'");
    target.txtPro = finder.castView(view, R.id.menu_job_item_txt4, "field 'txtPro'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt2, "field 'txtDic'");
    target.txtDic = finder.castView(view, R.id.menu_job_item_txt2, "field 'txtDic'");
    // The back button has no field. Its debouncing listener drops rapid repeat clicks and forwards
    // the first one to onBackClick through the captured final target.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Only the fields are cleared. The click listener set on the back button stays attached to that
   * view.
   */
  @Override public void reset(T target) {
    target.txtDep = null;
    target.top_title = null;
    target.btnSearch = null;
    target.etKeyWord = null;
    target.choosePro = null;
    target.chooseDic = null;
    target.chooseDep = null;
    target.txtPro = null;
    target.txtDic = null;
  }
}
