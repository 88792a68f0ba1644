/*
 * Binds nine views of the drug search screen to the activity's fields and sends clicks on the back
 * button to onBackClick. The home button is not bound here; the activity looks it up and sets its
 * own listener. inject needs the inflated layout in source. reset sets all nine fields back to
 * null and leaves the back listener in place.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SearchDrugActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SearchDrugActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each view is found as required, then cast to the field's declared type; a view of another
    // type fails at the cast with the field named in the message.
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btnSearch, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.choose_dep, "field 'chooseDep'");
    target.chooseDep = finder.castView(view, R.id.choose_dep, "field 'chooseDep'");
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyWord'");
    target.etKeyWord = finder.castView(view, R.id.et_keyword, "field 'etKeyWord'");
    view = finder.findRequiredView(source, R.id.text_pro, "field 'txtPro'");
    target.txtPro = finder.castView(view, R.id.text_pro, "field 'txtPro'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.text_Dic, "field 'txtDic'");
    target.txtDic = finder.castView(view, R.id.text_Dic, "field 'txtDic'");
    view = finder.findRequiredView(source, R.id.text_dep, "field 'txtDep'");
    target.txtDep = finder.castView(view, R.id.text_dep, "field 'txtDep'");
    view = finder.findRequiredView(source, R.id.choose_Dic, "field 'chooseDic'");
    target.chooseDic = finder.castView(view, R.id.choose_Dic, "field 'chooseDic'");
    view = finder.findRequiredView(source, R.id.choose_pro, "field 'choosePro'");
    target.choosePro = finder.castView(view, R.id.choose_pro, "field 'choosePro'");
    // Only the back button gets a debounced listener here, calling the activity's public
    // onBackClick.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Clears just the fields inject assigned, so the views can be released while the activity object
   * lives on.
   */
  @Override public void reset(T target) {
    target.btnSearch = null;
    target.chooseDep = null;
    target.etKeyWord = null;
    target.txtPro = null;
    target.top_title = null;
    target.txtDic = null;
    target.txtDep = null;
    target.chooseDic = null;
    target.choosePro = null;
  }
}
