/*
 * Wires an ArabitrationBEApplyActivity to its inflated layout. inject looks up each required view
 * by id in source and casts it into the matching public field of target. For some views it also
 * attaches a debounced listener that calls a target method. reset undoes only the field
 * assignments by nulling the twelve fields set in inject, and click listeners stay on the views.
 * inject must run after the layout is in place, since every lookup is required.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ArabitrationBEApplyActivity$$ViewInjector<T extends ArabitrationBEApplyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted description when the id is absent
    // from source, so every view listed here must exist in the layout; castView then casts it to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.addariList, "field 'addListView'");
    target.addListView = finder.castView(view, R.id.addariList, "field 'addListView'");
    view = finder.findRequiredView(source, R.id.textViewcard, "field 'textViewcard'");
    target.textViewcard = finder.castView(view, R.id.textViewcard, "field 'textViewcard'");
    // textViewxl gets both a field and a click handler; the same view reference is reused for
    // setOnClickListener after the cast.
    view = finder.findRequiredView(source, R.id.textViewxl, "field 'textViewxl' and method 'choseXL'");
    target.textViewxl = finder.castView(view, R.id.textViewxl, "field 'textViewxl'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released, so rapid repeat taps do not start the chooser twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.choseXL();
        }
      });
    view = finder.findRequiredView(source, R.id.textViewnng, "field 'textViewnng' and method 'choseNNG'");
    target.textViewnng = finder.castView(view, R.id.textViewnng, "field 'textViewnng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.choseNNG();
        }
      });
    view = finder.findRequiredView(source, R.id.textViewdh, "field 'textViewdh'");
    target.textViewdh = finder.castView(view, R.id.textViewdh, "field 'textViewdh'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.textViewjszz, "field 'textViewjszz' and method 'choseJSZC'");
    target.textViewjszz = finder.castView(view, R.id.textViewjszz, "field 'textViewjszz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.choseJSZC();
        }
      });
    // The id and field names differ here: R.id.textViewtxdz fills textViewdz, and further down
    // R.id.button_topHome fills option_btn.
    view = finder.findRequiredView(source, R.id.textViewtxdz, "field 'textViewdz'");
    target.textViewdz = finder.castView(view, R.id.textViewtxdz, "field 'textViewdz'");
    view = finder.findRequiredView(source, R.id.textViewsex, "field 'textViewsex'");
    target.textViewsex = finder.castView(view, R.id.textViewsex, "field 'textViewsex'");
    view = finder.findRequiredView(source, R.id.textViewname, "field 'textViewname'");
    target.textViewname = finder.castView(view, R.id.textViewname, "field 'textViewname'");
    view = finder.findRequiredView(source, R.id.textViewmz, "field 'textViewmz'");
    target.textViewmz = finder.castView(view, R.id.textViewmz, "field 'textViewmz'");
    view = finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.button_topHome, "field 'option_btn'");
    // From here on, views are bound only for clicks and are not kept in any target field, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.textViewwjmc, "method 'getFJMC'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.getFJMC();
        }
      });
    view = finder.findRequiredView(source, R.id.deletari, "method 'deletari'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.deletari();
        }
      });
    view = finder.findRequiredView(source, R.id.textViewfjlx, "method 'getFJLX'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.getFJLX();
        }
      });
    view = finder.findRequiredView(source, R.id.abbari, "method 'addari'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addari();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.button_topBack();
        }
      });
  }

  /**
   * Nulls the same twelve fields inject assigned, in the same order; the listeners set in inject
   * are left on their views.
   */
  @Override public void reset(T target) {
    target.addListView = null;
    target.textViewcard = null;
    target.textViewxl = null;
    target.textViewnng = null;
    target.textViewdh = null;
    target.top_title = null;
    target.textViewjszz = null;
    target.textViewdz = null;
    target.textViewsex = null;
    target.textViewname = null;
    target.textViewmz = null;
    target.option_btn = null;
  }
}
