/*
 * Fills the title and menu fields of WsYHelpActivity from the inflated layout and sends
 * back-button taps to onBackClick; reset nulls the two fields but leaves the listener on the view.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

/**
 * Binds the title, the menu button and the back button of ws_yy_help.
 */
public class WsYHelpActivity$$ViewInjector<T extends WsYHelpActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed id shows up as soon as the screen opens.
    target.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    target.option_btn = finder.castView(finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'"), R.id.option_btn, "field 'option_btn'");
    ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'onBackClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.option_btn = null;
  }
}
