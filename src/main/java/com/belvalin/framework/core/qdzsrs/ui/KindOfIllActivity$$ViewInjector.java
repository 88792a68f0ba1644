/*
 * Binds KindOfIllActivity's view fields and its back-button handler to the views of the inflated
 * layout. inject runs when the activity calls ButterKnife.inject(this) after setContentView, and
 * it must finish before any code reads those fields. reset clears the fields later.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class KindOfIllActivity$$ViewInjector<T extends KindOfIllActivity>
  implements Injector<T>
{
  /**
   * Each line looks up a required view by id in source, casts it to the field's type and stores
   * it. The description string names the field in the error raised when the id is missing or the
   * cast fails, so a layout without any one of these ids stops injection at that line. The back
   * button is not stored in a field; it only receives a new listener bound to this activity.
   */
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.chooseDep = finder.castView(finder.findRequiredView(source, R.id.menu_job_industry_layout, "field 'chooseDep'"), R.id.menu_job_industry_layout, "field 'chooseDep'");
    activity.chooseDic = finder.castView(finder.findRequiredView(source, R.id.menu_job_position_layout, "field 'chooseDic'"), R.id.menu_job_position_layout, "field 'chooseDic'");
    activity.txtDep = finder.castView(finder.findRequiredView(source, R.id.menu_job_item_txt3, "field 'txtDep'"), R.id.menu_job_item_txt3, "field 'txtDep'");
    activity.txtPro = finder.castView(finder.findRequiredView(source, R.id.menu_job_item_txt4, "field 'txtPro'"), R.id.menu_job_item_txt4, "field 'txtPro'");
    activity.etKeyWord = finder.castView(finder.findRequiredView(source, R.id.job_keyword, "field 'etKeyWord'"), R.id.job_keyword, "field 'etKeyWord'");
    activity.txtDic = finder.castView(finder.findRequiredView(source, R.id.menu_job_item_txt2, "field 'txtDic'"), R.id.menu_job_item_txt2, "field 'txtDic'");
    activity.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    activity.choosePro = finder.castView(finder.findRequiredView(source, R.id.menu_job_career_layout, "field 'choosePro'"), R.id.menu_job_career_layout, "field 'choosePro'");
    activity.btnSearch = finder.castView(finder.findRequiredView(source, R.id.menu_findjob_btn, "field 'btnSearch'"), R.id.menu_findjob_btn, "field 'btnSearch'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new KindOfIllActivity$$ViewInjector$1(this, activity));
  }

  /**
   * Nulls the nine stored view references so they no longer point at the old views. The back
   * button's listener stays attached to its view.
   */
  @Override
  public void reset(T activity)
  {
    activity.chooseDep = null;
    activity.chooseDic = null;
    activity.txtDep = null;
    activity.txtPro = null;
    activity.etKeyWord = null;
    activity.txtDic = null;
    activity.top_title = null;
    activity.choosePro = null;
    activity.btnSearch = null;
  }
}
