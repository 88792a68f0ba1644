/*
 * Binds the views of JyGjFindNewActivity by id and attaches debounced click handlers. inject looks
 * up each required view in source, casts it into the target's public field where there is one, and
 * wires clicks to the target's methods. reset clears only the fields.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class JyGjFindNewActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.jygj.JyGjFindNewActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id listed
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.listView1, "field 'list'");
    target.list = finder.castView(view, R.id.listView1, "field 'list'");
    view = finder.findRequiredView(source, R.id.tjcl, "field 'tjcl' and method 'tiaojian_find'");
    target.tjcl = finder.castView(view, R.id.tjcl, "field 'tjcl'");
    // The tjcl view is both stored in a field and given a click listener. A quick double tap
    // therefore calls openConditionList once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.openConditionList();
        }
      });
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    // The back and home buttons get listeners only, with no field to hold them.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.goHome();
        }
      });
  }

  /**
   * Only the three fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.list = null;
    target.tjcl = null;
    target.title = null;
  }
}
