/*
 * Binds Arabitration_Chose_Activity's views for ButterKnife. inject finds the title, the option
 * list and the top-home button by id and casts them into fields. It then sets a listener on the
 * top-back button that calls onConfirmClick. reset nulls the three fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class Arabitration_Chose_Activity$$ViewInjector<T extends Arabitration_Chose_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    target.gradelist = finder.castView(finder.findRequiredView(source, R.id.gradelist, "field 'gradelist'"), R.id.gradelist, "field 'gradelist'");
    // option_btn is filled from the top-home button id, so that is the view the popup-menu
    // listener ends up on.
    target.option_btn = finder.castView(finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'"), R.id.button_topHome, "field 'option_btn'");
    View view;
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new Arabitration_Chose_Activity$$ViewInjector$1(this, target));
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.gradelist = null;
    target.option_btn = null;
  }
}
