/*
 * Binds the mail layout to YXBDActivity: inject stores the mail input in wd_yx, then attaches the
 * back and submit listeners. The submit listener also gets the finder for its parameter cast. Each
 * lookup is required, so the layout must contain all three ids.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class YXBDActivity$$ViewInjector<T extends YXBDActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wd_mail_input, "field 'wd_yx'");
    target.wd_yx = finder.castView(view, R.id.wd_mail_input, "field 'wd_yx'");
    view = finder.findRequiredView(source, R.id.button_top_back, "method 'on_back'");
    view.setOnClickListener(new YXBDActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.buttonYX, "method 'buttonYX'");
    view.setOnClickListener(new YXBDActivity$$ViewInjector$2(this, target, finder));
  }

  @Override public void reset(T target) {
    target.wd_yx = null;
  }
}
