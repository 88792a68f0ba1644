/*
 * Binds the eight views of SbcardPayItemOneActivity for ButterKnife: inject finds each required
 * view by id in source, casts it to the type of the matching public field and stores it, then
 * gives the back view a debounced listener that calls onBackClicked. reset clears the same eight
 * fields so the activity no longer holds the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SbcardPayItemOneActivity$$ViewInjector<T extends SbcardPayItemOneActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when an id is absent from the inflated
    // layout, so activity_sbkpay_one must contain every id looked up below.
    view = finder.findRequiredView(source, R.id.theaccount, "field 'theaccount'");
    target.theaccount = finder.castView(view, R.id.theaccount, "field 'theaccount'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.creattime, "field 'creattime'");
    target.creattime = finder.castView(view, R.id.creattime, "field 'creattime'");
    view = finder.findRequiredView(source, R.id.teAmx, "field 'teAmx'");
    target.teAmx = finder.castView(view, R.id.teAmx, "field 'teAmx'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.shopname, "field 'shopname'");
    target.shopname = finder.castView(view, R.id.shopname, "field 'shopname'");
    view = finder.findRequiredView(source, R.id.back, "method 'button_topBack'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap triggers a single back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.theaccount = null;
    target.title = null;
    target.status = null;
    target.creattime = null;
    target.teAmx = null;
    target.type = null;
    target.option_btn = null;
    target.shopname = null;
  }
}
