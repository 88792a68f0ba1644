/*
 * Binds WsYyTJRulesActivity's title text and option button. It then attaches debouncing click
 * listeners that send the back button to topBack and the search button to getTJInfore. Every
 * lookup is required, so a layout missing any of these ids fails at inject time rather than
 * leaving a null field. reset nulls the fields in the order they were bound.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class WsYyTJRulesActivity$$ViewInjector <T extends WsYyTJRulesActivity> implements Injector<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(Finder finder,final  T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.button_topHome, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.topBack();
        }
      });
    // target is final so the anonymous listeners can still call it after inject returns.
    view = finder.findRequiredView(source, R.id.startfind, "method 'getTJInfore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.getTJInfore();
        }
      });
  }
  @Override
  public void reset(T target) {
    target.top_title = null;
    target.option_btn = null;
  }
}
