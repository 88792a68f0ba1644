/*
 * Binds the activity's widget fields to views found in a source by resource id and attaches the
 * back-button listener. findRequiredView fails when an id is absent, so inject needs the content
 * view already set. reset nulls the four fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PeopleFileManagerActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.PeopleFileManagerActivity>
    implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.button_click1 = finder.castView(finder.findRequiredView(source, R.id.button_click1, "field 'button_click1'"), R.id.button_click1, "field 'button_click1'");
    target.people_filemanager = finder.castView(finder.findRequiredView(source, R.id.listView1, "field 'people_filemanager'"), R.id.listView1, "field 'people_filemanager'");
    target.button_click = finder.castView(finder.findRequiredView(source, R.id.button_click, "field 'button_click'"), R.id.button_click, "field 'button_click'");
    target.top_view = finder.findRequiredView(source, R.id.view, "field 'top_view'");
    ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(
      new PeopleFileManagerActivity$$ViewInjector$1(this, target));
  }

  /**
   * Only the four view fields are cleared here; the click listener set in inject stays on its
   * view.
   */
  @Override public void reset(T target) {
    target.button_click1 = null;
    target.people_filemanager = null;
    target.button_click = null;
    target.top_view = null;
  }
}
