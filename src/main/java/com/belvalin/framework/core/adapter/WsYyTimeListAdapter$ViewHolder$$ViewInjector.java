/*
 * Binds the two text views and the order view of a WsYyTimeListAdapter$ViewHolder, finding each by
 * id in the source and casting it to the field type; reset nulls all three fields.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class WsYyTimeListAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.WsYyTimeListAdapter$ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the layout lacks the id, and the quoted field name appears in the
    // message.
    view = finder.findRequiredView(source, R.id.buttonorder, "field 'buttonorder'");
    target.buttonorder = finder.castView(view, R.id.buttonorder, "field 'buttonorder'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
  }

  @Override public void reset(T target) {
    target.buttonorder = null;
    target.textView2 = null;
    target.textView1 = null;
  }
}
