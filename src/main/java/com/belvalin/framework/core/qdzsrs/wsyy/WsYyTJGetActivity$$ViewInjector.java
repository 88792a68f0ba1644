/*
 * Binds WsYyTJGetActivity's views once its layout is set. It looks up the title text and the
 * option button by id and assigns them to the activity's public fields. It also wires the back and
 * search buttons to topBack and getTJInfore through debouncing listeners. reset nulls the two
 * fields so the views can be released.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class WsYyTJGetActivity$$ViewInjector <T extends WsYyTJGetActivity> implements Injector<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(Finder finder,final  T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.button_topHome, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    // DebouncingOnClickListener ignores taps that arrive while an earlier click is still being
    // handled, so a double tap does not run the action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.topBack();
        }
      });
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
    target.option_btn = null;
    target.top_title = null;
  }
}
