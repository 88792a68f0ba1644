/*
 * Binds six views of a WsYyWdListAdapter$ViewHolder, finding each id in the source view and
 * casting it to the field's type; reset sets all six fields back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class WsYyWdListAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.WsYyWdListAdapter$ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_qxyy, "field 'btn_qxyy'");
    target.btn_qxyy = finder.castView(view, R.id.btn_qxyy, "field 'btn_qxyy'");
    // Field names differ from the ids they bind, following the holder's annotations: textView4
    // gets textsmalltime, textView1 texttype, textView3 texttime, textView5 textsta and textView2
    // textcard.
    view = finder.findRequiredView(source, R.id.textsmalltime, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textsmalltime, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.texttype, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.texttype, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.texttime, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.texttime, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textsta, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textsta, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.textcard, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textcard, "field 'textView2'");
  }

  /**
   * Clears every bound field so that the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.btn_qxyy = null;
    target.textView4 = null;
    target.textView1 = null;
    target.textView3 = null;
    target.textView5 = null;
    target.textView2 = null;
  }
}
