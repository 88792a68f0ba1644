/*
 * Binds ArabitrationBeforeActivitiy's views and clicks through ButterKnife. inject stores the
 * option button and list view on the target, then wires the add button to startApply and the top
 * back button to goBack through debouncing listeners. findRequiredView fails when an id is missing
 * from the inflated layout, so inject must run after setContentView. reset clears only the two
 * view fields and leaves the listeners in place.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class ArabitrationBeforeActivitiy$$ViewInjector<T extends ArabitrationBeforeActivitiy> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'");
    target.option_btn = finder.castView(view, R.id.option_btn, "field 'option_btn'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView1'");
    target.listView1 = finder.castView(view, R.id.listview, "field 'listView1'");
    view = finder.findRequiredView(source, R.id.addInfore, "method 'addInfore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.startApply();
      }
    });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.goBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.option_btn = null;
    target.listView1 = null;
  }
}
