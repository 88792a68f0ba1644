/*
 * Binds ZhiYeJieShaoActivity's view fields to views in its content layout and wires the back
 * button, then clears those fields on reset. inject looks up each view by resource id through the
 * Finder and casts it to the field's type. findRequiredView fails if the view is absent, and the
 * description string names the field in that failure. onCreate reaches this through
 * ButterKnife.inject after setContentView, so the layout must already be set when inject runs.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ZhiYeJieShaoActivity$$ViewInjector<T extends ZhiYeJieShaoActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T activity, Object source)
  {
    // Each id below must exist in the inflated layout, holding a view of the field's type, or
    // inject fails and the rest of onCreate never runs.
    activity.jglb = finder.castView(finder.findRequiredView(source, R.id.jigouleibie, "field 'jglb'"), R.id.jigouleibie, "field 'jglb'");
    activity.btnSearch = finder.castView(finder.findRequiredView(source, R.id.menu_findjob_btn, "field 'btnSearch'"), R.id.menu_findjob_btn, "field 'btnSearch'");
    activity.choosePro = finder.castView(finder.findRequiredView(source, R.id.menu_job_career_layout, "field 'choosePro'"), R.id.menu_job_career_layout, "field 'choosePro'");
    activity.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    activity.txtJGLB = finder.castView(finder.findRequiredView(source, R.id.menu_job_item_txt5, "field 'txtJGLB'"), R.id.menu_job_item_txt5, "field 'txtJGLB'");
    activity.etKeyWord = finder.castView(finder.findRequiredView(source, R.id.job_keyword, "field 'etKeyWord'"), R.id.job_keyword, "field 'etKeyWord'");
    activity.txtDic = finder.castView(finder.findRequiredView(source, R.id.menu_job_item_txt2, "field 'txtDic'"), R.id.menu_job_item_txt2, "field 'txtDic'");
    activity.txtDep = finder.castView(finder.findRequiredView(source, R.id.menu_job_item_txt3, "field 'txtDep'"), R.id.menu_job_item_txt3, "field 'txtDep'");
    activity.chooseDep = finder.castView(finder.findRequiredView(source, R.id.menu_job_industry_layout, "field 'chooseDep'"), R.id.menu_job_industry_layout, "field 'chooseDep'");
    activity.txtPro = finder.castView(finder.findRequiredView(source, R.id.menu_job_item_txt4, "field 'txtPro'"), R.id.menu_job_item_txt4, "field 'txtPro'");
    activity.chooseDic = finder.castView(finder.findRequiredView(source, R.id.menu_job_position_layout, "field 'chooseDic'"), R.id.menu_job_position_layout, "field 'chooseDic'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new ZhiYeJieShaoActivity$$ViewInjector$1(this,activity));
  }

  /**
   * reset nulls only the view fields, and the back button keeps the listener that inject attached
   * to it.
   */
  @Override
  public void reset(T activity) {
    activity.jglb = null;
    activity.btnSearch = null;
    activity.choosePro = null;
    activity.top_title = null;
    activity.txtJGLB = null;
    activity.etKeyWord = null;
    activity.txtDic = null;
    activity.txtDep = null;
    activity.chooseDep = null;
    activity.txtPro = null;
    activity.chooseDic = null;
  }
}
