/*
 * inject stores the list view in grxxfindListView and the layout_shibai view in layout, then
 * routes debounced taps on button_topBack to onBackClick. reset nulls those two fields and leaves
 * the listener in place.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the list, the failure layout and the back click of PeopleYangLaoLaoActivity.
 */
public class PeopleYangLaoLaoActivity$$ViewInjector<T extends PeopleYangLaoLaoActivity> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.grxxfind_listview, "field 'grxxfindListView'");
      target.grxxfindListView = finder.castView(view, R.id.grxxfind_listview, "field 'grxxfindListView'");
      view = finder.findRequiredView(source, R.id.layout_shibai, "field 'layout'");
      target.layout = finder.castView(view, R.id.layout_shibai, "field 'layout'");
      // The back button is looked up only to attach its listener. The description names the
      // onBackClick method, which appears in the error if the id is missing.
      view = finder.findRequiredView(source, R.id.button_topBack, "method 'onBackClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClick();
        }
      });
    }

    @Override
    public void reset(T target) {
      target.grxxfindListView = null;
      target.layout = null;
    }
}
