/*
 * Wires the date-row holder of WsYyCouldListNewAdapter. ButterKnife.inject in the holder's
 * constructor runs inject here, and reset releases the same three fields.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.belvalin.framework.core.R;

/**
 * Binds textView1, textView2 and buttonorder from source. A missing id throws in findRequiredView.
 */
public class WsYyCouldListNewAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.WsYyCouldListNewAdapter$ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.buttonorder, "field 'buttonorder'");
    // castView throws when the found view cannot be assigned to the holder's TextView field.
    target.buttonorder = finder.castView(view, R.id.buttonorder, "field 'buttonorder'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
  }

  /**
   * Clears only the holder's references; the views keep whatever text and background were last
   * bound to them.
   */
  @Override public void reset(T target) {
    target.buttonorder = null;
    target.textView2 = null;
    target.textView1 = null;
  }
}
