/*
 * Wires WsYyListActivity to its layout. It assigns the title text view, the list view, the option
 * button and the no-data layout from views found by id, and a debouncing click listener on the
 * back button calls the target's onBackClick. Each lookup is required, so a layout without one of
 * these ids fails at inject time. reset sets all four injected fields back to null.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class WsYyListActivity$$ViewInjector<T extends WsYyListActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.id_tree, "field 'id_tree'");
    target.id_tree = finder.castView(view, R.id.id_tree, "field 'id_tree'");
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    // Only the listener holds this view, so reset clears just the four fields.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onBackClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.id_tree = null;
    target.option_btn = null;
    target.notfounddataid = null;
  }
}
