/*
 * Connects a PayYiBaoConfirmActivity to its layout. inject looks up four required views by id and
 * casts each one into the matching field. It also puts debounced listeners on the top back and
 * home buttons, which call goBack and goHome. reset nulls the four fields again. inject has to run
 * after the layout is set, because findRequiredView throws when an id is missing.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PayYiBaoConfirmActivity$$ViewInjector<T extends PayYiBaoConfirmActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shijian, "field 'shijian'");
    target.shijian = finder.castView(view, R.id.shijian, "field 'shijian'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.jine, "field 'jine'");
    target.jine = finder.castView(view, R.id.jine, "field 'jine'");
    view = finder.findRequiredView(source, R.id.jiaofei, "field 'jiaofei'");
    target.jiaofei = finder.castView(view, R.id.jiaofei, "field 'jiaofei'");
    // The two buttons only get listeners and are never stored in fields, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'goBack'");
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap calls goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'goHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goHome();
        }
      });
  }

  @Override public void reset(T target) {
    target.shijian = null;
    target.title = null;
    target.jine = null;
    target.jiaofei = null;
  }
}
