/*
 * Binds the activity's views and click handlers. inject looks up each required view by id in
 * source, casts it into the matching target field, and attaches debounced click listeners that
 * call onCommitClick and onBackClick. reset later clears the four view fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class InsertPersonInfoActivity$$ViewInjector<T extends InsertPersonInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so a layout without any of these views stops
    // injection; the string only describes the binding in that error.
    view = finder.findRequiredView(source, R.id.name, "field 'edit_name'");
    target.edit_name = finder.castView(view, R.id.name, "field 'edit_name'");
    view = finder.findRequiredView(source, R.id.id, "field 'edit_id'");
    target.edit_id = finder.castView(view, R.id.id, "field 'edit_id'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'to'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'");
    // The listener goes on the same view that filled btn_commit, and the debouncing keeps quick
    // repeated taps from each starting a submit.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onCommitClick();
        }
      });
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    // Only a click listener is bound for this view and no field is set, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onBackClick();
        }
      });
  }

  /**
   * Only the fields are nulled; listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.edit_name = null;
    target.edit_id = null;
    target.btn_commit = null;
    target.top_title = null;
  }
}
