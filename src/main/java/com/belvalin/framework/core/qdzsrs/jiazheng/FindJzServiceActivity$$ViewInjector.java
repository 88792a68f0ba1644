/*
 * Binds FindJzServiceActivity's views for ButterKnife. inject looks up each required view by id in
 * the source, casts it and stores it in the activity's public fields. It also attaches click
 * listeners that forward to the activity's level-one, level-two, level-three and back handlers.
 * reset nulls the stored fields again; the back button gets a listener but no field, so reset has
 * nothing to clear for it.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FindJzServiceActivity$$ViewInjector<T extends FindJzServiceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text naming the
    // field and method serves only that failure message; the same view object is then both cast
    // into the field and given the listener.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'service_type1'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on a level row reaches the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onServiceType1Click();
        }
      });
    target.linall = finder.castView(finder.findRequiredView(source, R.id.linall, "field 'linall'"), R.id.linall, "field 'linall'");
    target.textView1 = finder.castView(finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.linear3, "field 'linear3' and method 'service_type3'");
    target.linear3 = finder.castView(view, R.id.linear3, "field 'linear3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onServiceType3Click();
        }
      });
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'service_type2'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onServiceType2Click();
        }
      });
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
    target.gradelist = finder.castView(finder.findRequiredView(source, R.id.gradelist, "field 'gradelist'"), R.id.gradelist, "field 'gradelist'");
    target.textView3 = finder.castView(finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
    // The back button is only wired to onBackClick, which hands the current selections back; no
    // field stores it.
    view = finder.findRequiredView(source, R.id.button_top_back, "method 'button_topBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Clears exactly the eight fields inject assigned; the listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.linear1 = null;
    target.linall = null;
    target.textView1 = null;
    target.linear3 = null;
    target.linear2 = null;
    target.textView2 = null;
    target.gradelist = null;
    target.textView3 = null;
  }
}
