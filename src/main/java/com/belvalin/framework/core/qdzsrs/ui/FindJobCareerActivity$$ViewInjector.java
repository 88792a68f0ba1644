package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds title, ctitle, listView and the back click. The home button is wired in onCreate instead.
 */
public class FindJobCareerActivity$$ViewInjector<T extends FindJobCareerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    // Throws at inject time if the layout lacks this id.
    view = finder.findRequiredView(source, 2131362343, "field 'ctitle'");
    target.ctitle = finder.castView(view, 2131362343, "field 'ctitle'");
    view = finder.findRequiredView(source, 2131362344, "field 'listView'");
    target.listView = finder.castView(view, 2131362344, "field 'listView'");
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    // The debouncing listener drops repeated taps, so clickBack runs once per burst.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      });
  }

  /**
   * Nulls only the fields; the back listener stays attached.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.ctitle = null;
    target.listView = null;
  }
}
