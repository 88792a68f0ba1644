/*
 * Binds the favorite-detail activity's view fields and its two top-bar click handlers to an
 * inflated layout. inject looks up each required view in source through the Finder, casts it into
 * the matching public field of target, and then attaches the back and home listeners. reset clears
 * the view fields again. The activity calls ButterKnife.inject(this) after setContentView, because
 * every lookup here is required and the views must already exist.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FindJobyLoveDetailActivity$$ViewInjector<T extends FindJobyLoveDetailActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * findRequiredView fails with an error that quotes the field or method description when an id is
   * absent, so one missing view stops the whole binding. castView converts each view to the
   * field's declared type, for example a TextView for zwmc or a CheckBox for addjobBox.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.zwmc = finder.castView(finder.findRequiredView(source, R.id.job_info_com_zwmc, "field 'zwmc'"), R.id.job_info_com_zwmc, "field 'zwmc'");
    target.renshu = finder.castView(finder.findRequiredView(source, R.id.job_info_com_renshu, "field 'renshu'"), R.id.job_info_com_renshu, "field 'renshu'");
    target.yonggong = finder.castView(finder.findRequiredView(source, R.id.job_info_com_yonggong, "field 'yonggong'"), R.id.job_info_com_yonggong, "field 'yonggong'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.salary = finder.castView(finder.findRequiredView(source, R.id.job_info_com_salary, "field 'salary'"), R.id.job_info_com_salary, "field 'salary'");
    target.xueli = finder.castView(finder.findRequiredView(source, R.id.job_info_com_xueli, "field 'xueli'"), R.id.job_info_com_xueli, "field 'xueli'");
    target.jingyan = finder.castView(finder.findRequiredView(source, R.id.job_info_com_shuoming, "field 'jingyan'"), R.id.job_info_com_shuoming, "field 'jingyan'");
    target.btn = finder.castView(finder.findRequiredView(source, R.id.job_info_com_btn, "field 'btn'"), R.id.job_info_com_btn, "field 'btn'");
    target.company = finder.castView(finder.findRequiredView(source, R.id.job_info_com_comname, "field 'company'"), R.id.job_info_com_comname, "field 'company'");
    target.skill = finder.castView(finder.findRequiredView(source, R.id.job_info_com_skill, "field 'skill'"), R.id.job_info_com_skill, "field 'skill'");
    target.addjobBox = finder.castView(finder.findRequiredView(source, R.id.radioButton1, "field 'addjobBox'"), R.id.radioButton1, "field 'addjobBox'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new FindJobyLoveDetailActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new FindJobyLoveDetailActivity$$ViewInjector$2(this, target));
  }

  /**
   * Nulls only the eleven view fields. The click listeners attached during inject stay on their
   * views.
   */
  public void reset(T target)
  {
    target.zwmc = null;
    target.renshu = null;
    target.yonggong = null;
    target.title = null;
    target.salary = null;
    target.xueli = null;
    target.jingyan = null;
    target.btn = null;
    target.company = null;
    target.skill = null;
    target.addjobBox = null;
  }
}
