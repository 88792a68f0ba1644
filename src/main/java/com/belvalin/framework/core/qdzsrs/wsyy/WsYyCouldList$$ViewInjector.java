/*
 * Binds the title text view and the no-data layout of a WsYyCouldList to views found by id in the
 * source. It also attaches a debouncing click listener to the back button that calls the target's
 * onBackClick. reset clears both bound fields.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class WsYyCouldList$$ViewInjector<T extends WsYyCouldList> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    // The back button is looked up only to attach the listener and no field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v) {
        target.onBackClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.layout = null;
  }
}
