/*
 * Binds SearchItemActivity's view fields to views in its layout and wires its back button, as run
 * by ButterKnife.inject(this) after setContentView. For each field, inject finds the view by id,
 * casts it to the field's type and assigns it. It then attaches a listener that calls onBackClick.
 * reset nulls the nine bound fields again but leaves the click listener on its view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * 诊疗项目
 */
public class SearchItemActivity$$ViewInjector<T extends SearchItemActivity> implements Injector<T> {
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so every view bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.menu_findjob_btn, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.menu_findjob_btn, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.name, "field 'etKeyWord'");
    target.etKeyWord = finder.castView(view, R.id.name, "field 'etKeyWord'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt3, "field 'txtDep'");
    target.txtDep = finder.castView(view, R.id.menu_job_item_txt3, "field 'txtDep'");
    view = finder.findRequiredView(source, R.id.menu_job_industry_layout, "field 'chooseDep'");
    target.chooseDep = finder.castView(view, R.id.menu_job_industry_layout, "field 'chooseDep'");
    view = finder.findRequiredView(source, R.id.menu_job_position_layout, "field 'chooseDic'");
    target.chooseDic = finder.castView(view, R.id.menu_job_position_layout, "field 'chooseDic'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt4, "field 'txtPro'");
    target.txtPro = finder.castView(view, R.id.menu_job_item_txt4, "field 'txtPro'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt2, "field 'txtDic'");
    target.txtDic = finder.castView(view, R.id.menu_job_item_txt2, "field 'txtDic'");
    view = finder.findRequiredView(source, R.id.menu_job_career_layout, "field 'choosePro'");
    target.choosePro = finder.castView(view, R.id.menu_job_career_layout, "field 'choosePro'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    // The listener holds target, so clicks reach this activity instance for as long as the view
    // keeps the listener.
    view.setOnClickListener(new SearchItemActivity$$ViewInjector$1(this, target));
  }

  @Override
  public void reset(T target) {
    target.btnSearch = null;
    target.etKeyWord = null;
    target.top_title = null;
    target.txtDep = null;
    target.chooseDep = null;
    target.chooseDic = null;
    target.txtPro = null;
    target.txtDic = null;
    target.choosePro = null;
  }
}
