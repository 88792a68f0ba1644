/*
 * Binds the views and click handlers declared by WsYyWdyyActivity. ButterKnife.inject hands this
 * injector the activity, and inject looks up each id in it, casts the view to the field's type and
 * stores it. It then attaches listeners that forward taps on top_back and qxsubmit to topBack and
 * submit. reset clears the eight view fields again. The fields must be public or package-visible,
 * and the layout must already be set, because every lookup is required.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class WsYyWdyyActivity$$ViewInjector<T extends WsYyWdyyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout and names the field in its
    // message. castView then checks the found view against the field's declared type.
    view = finder.findRequiredView(source, R.id.listviewlinear, "field 'listviewlinear'");
    target.listviewlinear = finder.castView(view, R.id.listviewlinear, "field 'listviewlinear'");
    view = finder.findRequiredView(source, R.id.cardnumid, "field 'cardnumid'");
    target.cardnumid = finder.castView(view, R.id.cardnumid, "field 'cardnumid'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.phonenumid, "field 'phonenumid'");
    target.phonenumid = finder.castView(view, R.id.phonenumid, "field 'phonenumid'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.couldqxListview, "field 'couldqxListview'");
    target.couldqxListview = finder.castView(view, R.id.couldqxListview, "field 'couldqxListview'");
    view = finder.findRequiredView(source, R.id.top_linear, "field 'top_linear'");
    target.top_linear = finder.castView(view, R.id.top_linear, "field 'top_linear'");
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.top_back, "method 'button_topBack'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap reaches topBack or submit only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.topBack();
        }
      });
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

  /**
   * Only the field references are nulled; the click listeners attached in inject stay on their
   * views.
   */
  @Override public void reset(T target) {
    target.listviewlinear = null;
    target.cardnumid = null;
    target.top_title = null;
    target.phonenumid = null;
    target.notfounddataid = null;
    target.couldqxListview = null;
    target.top_linear = null;
    target.option_btn = null;
  }
}
