/*
 * Binds the four TextView fields of a PushMessageViewActivity to views found in the given source
 * and makes a click on the back button call the activity's onBackClicked; reset nulls the fields
 * again.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PushMessageViewActivity$$ViewInjector<T extends PushMessageViewActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must hold every one of these
    // views before injection can finish.
    view = finder.findRequiredView(source, R.id.createtime, "field 'createtime'");
    target.createtime = finder.castView(view, R.id.createtime, "field 'createtime'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.main_top, "field 'main_top'");
    target.main_top = finder.castView(view, R.id.main_top, "field 'main_top'");
    view = finder.findRequiredView(source, R.id.button_top_back, "method 'button_topBack'");
    // The debouncing listener ignores repeated taps in quick succession, so a double tap leads to
    // one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onBackClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.createtime = null;
    target.description = null;
    target.title = null;
    target.main_top = null;
  }
}
