/*
 * Binds PsOrderActivity's fields to views and wires its back control through ButterKnife's
 * Injector interface. inject looks up each required view by id, casts it into the matching public
 * field, and attaches a click listener that calls onBackClicked; reset nulls the same fields.
 */
package com.belvalin.framework.core.facerecognize;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PsOrderActivity$$ViewInjector<T extends PsOrderActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the text argument is only
    // used in that error message.
    view = finder.findRequiredView(source, R.id.textzdyy, "");
    target.textzdyy = finder.<TextView>castView(view, R.id.textzdyy, "");
    view = finder.findRequiredView(source, R.id.textyb, "field 'textyb'");
    target.textyb = finder.<TextView>castView(view, R.id.textyb, "field 'textyb'");
    // The field option_btn is filled from the view with id button_topHome.
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'");
    target.option_btn = finder.<LinearLayout>castView(view, R.id.button_topHome, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.<TextView>castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.textdh, "field 'textdh'");
    target.textdh = finder.<TextView>castView(view, R.id.textdh, "field 'textdh'");
    view = finder.findRequiredView(source, R.id.textdz, "");
    target.textdz = finder.<TextView>castView(view, R.id.textdz, "");
    view = finder.findRequiredView(source, R.id.textstatu, "field 'textstatu'");
    target.textstatu = finder.<TextView>castView(view, R.id.textstatu, "field 'textstatu'");
    // Clicks on button_topBack go through a debouncing listener that drops rapid repeat taps
    // before calling onBackClicked.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClicked();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener set in inject stays on its view.
   */
  @Override public void reset(T target) {
    target.textzdyy = null;
    target.textyb = null;
    target.option_btn = null;
    target.top_title = null;
    target.textdh = null;
    target.textdz = null;
    target.textstatu = null;
  }
}
