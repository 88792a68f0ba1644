/*
 * Binds the five view fields of WsYyYyqxActivity from its layout and routes taps on top_back and
 * qxsubmit to topBack and submit, so ButterKnife.inject must run after setContentView. Every
 * lookup is required, so a layout lacking any of these ids throws during onCreate. reset clears
 * only the field references.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class WsYyYyqxActivity$$ViewInjector<T extends WsYyYyqxActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listviewlinear, "field 'listviewlinear'");
    target.listviewlinear = finder.castView(view, R.id.listviewlinear, "field 'listviewlinear'");
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.top_linear, "field 'top_linear'");
    target.top_linear = finder.castView(view, R.id.top_linear, "field 'top_linear'");
    view = finder.findRequiredView(source, R.id.cardnumid, "field 'cardnumid'");
    target.cardnumid = finder.castView(view, R.id.cardnumid, "field 'cardnumid'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.top_back, "method 'button_topBack'");
    // Wrapped in DebouncingOnClickListener so that rapid repeated taps call topBack only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.topBack();
        }
      });
    // The submit button is looked up by the same qxsubmit id that the other appointment screen
    // uses.
    view = finder.findRequiredView(source, R.id.qxsubmit, "method 'qxsubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  @Override public void reset(T target) {
    target.listviewlinear = null;
    target.option_btn = null;
    target.top_linear = null;
    target.cardnumid = null;
    target.top_title = null;
  }
}
