/*
 * Binds SelectPersonActivity's views and click handlers from its layout. inject looks up four
 * required views and casts each into the matching activity field. It then attaches debounced click
 * listeners that route the pay, back and to views to startInsertPerson, onBackClick and
 * startPayment. reset clears only the four fields, so the listeners stay on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SelectPersonActivity$$ViewInjector<T extends SelectPersonActivity> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a renamed or removed view stops injection here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.history, "field 'history'");
    target.history = finder.castView(view, R.id.history, "field 'history'");
    view = finder.findRequiredView(source, R.id.teView, "field 'teView'");
    target.teView = finder.castView(view, R.id.teView, "field 'teView'");
    view = finder.findRequiredView(source, R.id.teid, "field 'teid'");
    target.teid = finder.castView(view, R.id.teid, "field 'teid'");
    view = finder.findRequiredView(source, R.id.pay, "method 'pay'");
    // The debouncing listener drops taps that arrive before the current click has been handled, so
    // a quick double tap on pay starts one screen rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startInsertPerson();
        }
      });
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.to, "method 'to'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startPayment();
        }
      });
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.history = null;
    target.teView = null;
    target.teid = null;
  }
}
