/*
 * Wires the views of ZhiJiuYeZYActivity. inject finds the tiles chaxun0 to chaxun7 and the menu
 * button in source, casts each one and stores it on the target, then gives the back button a click
 * handler. A missing view makes findRequiredView throw, naming the field in its message. reset
 * sets the nine stored fields back to null so the target drops its references to them.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

/**
 * Binds the eight query tiles and the menu button of jiu_ye_chaxun_shouye_acitvity, and wires the
 * back button.
 */
public class ZhiJiuYeZYActivity$$ViewInjector<T extends ZhiJiuYeZYActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The tiles are bound in index order, 0 to 7, each under the field of the same name.
    view = finder.findRequiredView(source, R.id.chaxun0, "field 'chaxun0'");
    target.chaxun0 = finder.castView(view, R.id.chaxun0, "field 'chaxun0'");
    view = finder.findRequiredView(source, R.id.chaxun1, "field 'chaxun1'");
    target.chaxun1 = finder.castView(view, R.id.chaxun1, "field 'chaxun1'");
    view = finder.findRequiredView(source, R.id.chaxun2, "field 'chaxun2'");
    target.chaxun2 = finder.castView(view, R.id.chaxun2, "field 'chaxun2'");
    view = finder.findRequiredView(source, R.id.chaxun3, "field 'chaxun3'");
    target.chaxun3 = finder.castView(view, R.id.chaxun3, "field 'chaxun3'");
    view = finder.findRequiredView(source, R.id.chaxun4, "field 'chaxun4'");
    target.chaxun4 = finder.castView(view, R.id.chaxun4, "field 'chaxun4'");
    view = finder.findRequiredView(source, R.id.chaxun5, "field 'chaxun5'");
    target.chaxun5 = finder.castView(view, R.id.chaxun5, "field 'chaxun5'");
    view = finder.findRequiredView(source, R.id.chaxun6, "field 'chaxun6'");
    target.chaxun6 = finder.castView(view, R.id.chaxun6, "field 'chaxun6'");
    view = finder.findRequiredView(source, R.id.chaxun7, "field 'chaxun7'");
    target.chaxun7 = finder.castView(view, R.id.chaxun7, "field 'chaxun7'");
    // option_btn is stored like the tiles; only the back button is wired to a method.
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.button_top_back, "method 'onBackClick'");
    // Repeated quick clicks are dropped, so onBackClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Clears the nine fields but leaves the back button's listener in place.
   */
  @Override public void reset(T target) {
    target.chaxun0 = null;
    target.chaxun1 = null;
    target.chaxun2 = null;
    target.chaxun3 = null;
    target.chaxun4 = null;
    target.chaxun5 = null;
    target.chaxun6 = null;
    target.chaxun7 = null;
    target.option_btn = null;
  }
}
