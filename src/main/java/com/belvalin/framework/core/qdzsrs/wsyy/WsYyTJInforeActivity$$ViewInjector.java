/*
 * Binds WsYyTJInforeActivity's title text and option button to its public fields. Back-button
 * clicks go to topBack through a debouncing listener. No search action is wired, because that
 * activity has no handler for one. reset clears both fields.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class WsYyTJInforeActivity$$ViewInjector <T extends WsYyTJInforeActivity> implements Injector<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(Finder finder,final  T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.button_topHome, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.topBack();
        }
      });
  }
  @Override
  public void reset(T target) {
    // Only the fields are cleared; the click listener stays on the back view until the view itself
    // is dropped.
    target.option_btn = null;
    target.top_title = null;
  }
}
