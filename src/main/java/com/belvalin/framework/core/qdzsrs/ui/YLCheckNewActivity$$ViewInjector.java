/*
 * Binds the card-check layout to YLCheckNewActivity: inject finds the card-number and phone
 * inputs, stores them in the activity's public fields, and attaches the listeners for the check
 * and back buttons. Each lookup is required, so it has to run after the layout is set, and it
 * fails when an id is absent.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class YLCheckNewActivity$$ViewInjector<T extends YLCheckNewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_ylcard_input, "field 'edityl'");
    target.edityl = finder.castView(view, R.id.id_ylcard_input, "field 'edityl'");
    view = finder.findRequiredView(source, R.id.yl_phone, "field 'editylphone'");
    target.editylphone = finder.castView(view, R.id.yl_phone, "field 'editylphone'");
    view = finder.findRequiredView(source, R.id.sbk_yz, "method 'sbk_yz'");
    view.setOnClickListener(new YLCheckNewActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.button_top_back, "method 'button_topBack'");
    view.setOnClickListener(new YLCheckNewActivity$$ViewInjector$2(this, target));
  }

  /**
   * Clears only the two field references; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.edityl = null;
    target.editylphone = null;
  }
}
