/*
 * Binds the views of EquityOrderActivity. inject looks up each required id in source, casts the
 * view into the matching public field of target, and attaches debounced click listeners that call
 * submitAddress and goBack. reset nulls the same fields so the activity keeps no view references
 * after unbinding.
 */
package com.belvalin.framework.core.facerecognize;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class EquityOrderActivity$$ViewInjector<T extends EquityOrderActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description string, when the id is absent from source,
    // so every id here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.editlu, "field 'editlu'");
    target.editlu = finder.castView(view, R.id.editlu, "field 'editlu'");
    view = finder.findRequiredView(source, R.id.editqu, "field 'editqu'");
    target.editqu = finder.castView(view, R.id.editqu, "field 'editqu'");
    // One lookup serves both the subdzInfore field and its click method, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.subdzInfore, "field 'subdzInfore' and method 'subDzInfore'");
    target.subdzInfore = finder.castView(view, R.id.subdzInfore, "field 'subdzInfore'");
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap calls submitAddress once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.submitAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.edityzbm, "field 'edityzbm'");
    target.edityzbm = finder.castView(view, R.id.edityzbm, "field 'edityzbm'");
    // The button_topHome view is stored in the field option_btn, which onCreate later gives a menu
    // click listener.
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.button_topHome, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.editxxdz, "field 'editxxdz'");
    target.editxxdz = finder.castView(view, R.id.editxxdz, "field 'editxxdz'");
    view = finder.findRequiredView(source, R.id.editshi, "field 'editshi'");
    target.editshi = finder.castView(view, R.id.editshi, "field 'editshi'");
    view = finder.findRequiredView(source, R.id.edityddh, "field 'edityddh'");
    target.edityddh = finder.castView(view, R.id.edityddh, "field 'edityddh'");
    view = finder.findRequiredView(source, R.id.editsheng, "field 'editsheng'");
    target.editsheng = finder.castView(view, R.id.editsheng, "field 'editsheng'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    // This id has no field, only the goBack listener, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.goBack();
        }
      });
  }

  /**
   * Clears each field set in inject. The click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.editlu = null;
    target.editqu = null;
    target.subdzInfore = null;
    target.edityzbm = null;
    target.option_btn = null;
    target.editxxdz = null;
    target.editshi = null;
    target.edityddh = null;
    target.editsheng = null;
    target.top_title = null;
  }
}
