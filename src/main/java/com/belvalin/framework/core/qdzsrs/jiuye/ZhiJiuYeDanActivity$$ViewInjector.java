/*
 * Wires the views of ZhiJiuYeDanActivity. inject looks up each required view in source, casts it
 * and stores it on the target, then attaches a click handler to the back button. A missing view
 * makes findRequiredView throw. reset clears the stored fields so the target no longer holds its
 * views.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

/**
 * Binds the four record fields and the menu button of jiu_ye_dan_activity, and wires the back
 * button.
 */
public class ZhiJiuYeDanActivity$$ViewInjector<T extends ZhiJiuYeDanActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tewhere, "field 'tewhere'");
    target.tewhere = finder.castView(view, R.id.tewhere, "field 'tewhere'");
    view = finder.findRequiredView(source, R.id.tename, "field 'tename'");
    target.tename = finder.castView(view, R.id.tename, "field 'tename'");
    view = finder.findRequiredView(source, R.id.tetime, "field 'tetime'");
    target.tetime = finder.castView(view, R.id.tetime, "field 'tetime'");
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.tecard, "field 'tecard'");
    target.tecard = finder.castView(view, R.id.tecard, "field 'tecard'");
    // The back button is not stored; it only gets a listener that forwards to onBackClick.
    view = finder.findRequiredView(source, R.id.button_top_back, "method 'onBackClick'");
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Only the five fields are cleared; the back button's listener stays attached.
   */
  @Override public void reset(T target) {
    target.tewhere = null;
    target.tename = null;
    target.tetime = null;
    target.option_btn = null;
    target.tecard = null;
  }
}
