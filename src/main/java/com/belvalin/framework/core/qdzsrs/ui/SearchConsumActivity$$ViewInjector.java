/*
 * Binds the views of a SearchConsumActivity. inject fetches nine required views from the source
 * and casts each into its field: three text labels, the title, three clickable layouts, the
 * keyword field and the search button. It gives only the back button a debouncing listener, which
 * calls onBackClick. SearchConsumActivity attaches its own listeners to chooseDic and btnSearch.
 * reset nulls all nine fields but leaves the back listener in place.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SearchConsumActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SearchConsumActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up one required view by id and casts it to the type of the field it is
    // stored in. The description names that field and is used only if the lookup fails.
    view = finder.findRequiredView(source, R.id.menu_job_item_txt4, "field 'txtPro'");
    target.txtPro = finder.castView(view, R.id.menu_job_item_txt4, "field 'txtPro'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt2, "field 'txtDic'");
    target.txtDic = finder.castView(view, R.id.menu_job_item_txt2, "field 'txtDic'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.menu_job_career_layout, "field 'choosePro'");
    target.choosePro = finder.castView(view, R.id.menu_job_career_layout, "field 'choosePro'");
    view = finder.findRequiredView(source, R.id.menu_job_item_txt3, "field 'txtDep'");
    target.txtDep = finder.castView(view, R.id.menu_job_item_txt3, "field 'txtDep'");
    view = finder.findRequiredView(source, R.id.name, "field 'etKeyWord'");
    target.etKeyWord = finder.castView(view, R.id.name, "field 'etKeyWord'");
    view = finder.findRequiredView(source, R.id.menu_job_position_layout, "field 'chooseDic'");
    target.chooseDic = finder.castView(view, R.id.menu_job_position_layout, "field 'chooseDic'");
    view = finder.findRequiredView(source, R.id.menu_findjob_btn, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.menu_findjob_btn, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.menu_job_industry_layout, "field 'chooseDep'");
    target.chooseDep = finder.castView(view, R.id.menu_job_industry_layout, "field 'chooseDep'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * The listeners that initListeners set still hold their views after this; only the fields are
   * cleared.
   */
  @Override public void reset(T target) {
    target.txtPro = null;
    target.txtDic = null;
    target.top_title = null;
    target.choosePro = null;
    target.txtDep = null;
    target.etKeyWord = null;
    target.chooseDic = null;
    target.btnSearch = null;
    target.chooseDep = null;
  }
}
