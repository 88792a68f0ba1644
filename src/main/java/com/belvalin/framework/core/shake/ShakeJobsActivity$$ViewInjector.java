/*
 * Binds a ShakeJobsActivity's title, empty-data layout and sort layout by resource id, and
 * attaches a click listener to the back area that calls goBack. reset clears the three view fields
 * but does not remove that listener from the view.
 */
package com.belvalin.framework.core.shake;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class ShakeJobsActivity$$ViewInjector<T extends com.belvalin.framework.core.shake.ShakeJobsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_qianyin_main, "field 'title'");
    target.title = finder.castView(view, R.id.tv_qianyin_main, "field 'title'");
    view = finder.findRequiredView(source, R.id.layout_null_data, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_null_data, "field 'layout'");
    view = finder.findRequiredView(source, R.id.layout_paixu, "field 'paixu'");
    target.paixu = finder.castView(view, R.id.layout_paixu, "field 'paixu'");
    // This description only labels the error if the back view is missing; the listener itself
    // calls goBack.
    view = finder.findRequiredView(source, R.id.layout_topBack, "method 'button_topBack'");
    // DebouncingOnClickListener ignores clicks that follow a handled one until the main thread
    // re-enables it, so a fast double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.goBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.layout = null;
    target.paixu = null;
  }
}
