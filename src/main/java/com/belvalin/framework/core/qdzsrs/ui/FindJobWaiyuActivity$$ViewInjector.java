/*
 * Wires a FindJobWaiyuActivity to its layout. inject fills listView and title from required views
 * and attaches debounced clicks, so top_home runs onHomeClicked and top_back runs onBackClicked.
 * reset nulls the two fields only; the click listeners stay on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobWaiyuActivity$$ViewInjector<T extends FindJobWaiyuActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
      target.listView= finder.castView(view, R.id.list_view, "field 'listView'");

      view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
      target.title = finder.castView(view, R.id.top_title, "field 'title'");

      // The quoted method names appear only in the error thrown when the view is missing; the
      // listeners themselves call onHomeClicked and onBackClicked.
      view = finder.findRequiredView(source, R.id.top_home, "method 'button_topHome'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
      	  target.onHomeClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.top_back, "method 'button_topBack'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackClicked();
        }
      });
  }

  @Override
  public void reset(T target) {
	  target.listView=null;
	  target.title=null;
  }
}
