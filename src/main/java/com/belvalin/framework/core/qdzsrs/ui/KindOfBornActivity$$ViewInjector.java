/*
 * Binds the search form's views to the activity's fields and wires up its back button. inject
 * finds each view by id in source through the Finder, casts it to the field's type and stores it,
 * reusing one local variable for every lookup. reset sets the same nine fields back to null so the
 * activity stops referring to the views. The quoted descriptions name the field or method in the
 * error the Finder reports when a required view is missing.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class KindOfBornActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.KindOfBornActivity> implements Injector<T> {
  /**
   * findRequiredView fails on any missing id, so the layout must already contain all ten ids when
   * this runs.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu_job_item_txt3, "field 'txtDep'");
    target.txtDep = finder.castView(view, R.id.menu_job_item_txt3, "field 'txtDep'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.menu_job_position_layout, "field 'chooseDic'");
    target.chooseDic = finder.castView(view, R.id.menu_job_position_layout, "field 'chooseDic'");
    view = finder.findRequiredView(source, R.id.job_keyword, "field 'etKeyWord'");
    target.etKeyWord = finder.castView(view, R.id.job_keyword, "field 'etKeyWord'");
    view = finder.findRequiredView(source, R.id.menu_job_industry_layout, "field 'chooseDep'");
    target.chooseDep = finder.castView(view, R.id.menu_job_industry_layout, "field 'chooseDep'");
    view = finder.findRequiredView(source, R.id.menu_findjob_btn, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.menu_findjob_btn, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt4, "field 'txtPro'");
    target.txtPro = finder.castView(view, R.id.menu_job_item_txt4, "field 'txtPro'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt2, "field 'txtDic'");
    target.txtDic = finder.castView(view, R.id.menu_job_item_txt2, "field 'txtDic'");
    view = finder.findRequiredView(source, R.id.menu_job_career_layout, "field 'choosePro'");
    target.choosePro = finder.castView(view, R.id.menu_job_career_layout, "field 'choosePro'");
    // Only the back button gets a listener here, and it is not stored in a field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new KindOfBornActivity$$ViewInjector$1(this, target));
  }
  /**
   * Must clear every field that inject assigns; a field added there and left out here would keep
   * its view after reset.
   */
  @Override public void reset(T target) {
    target.txtDep = null;
    target.top_title = null;
    target.chooseDic = null;
    target.etKeyWord = null;
    target.chooseDep = null;
    target.btnSearch = null;
    target.txtPro = null;
    target.txtDic = null;
    target.choosePro = null;
  }
}
