package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds title and the error panel. listView is looked up by hand in onCreate.
 */
public class KindOfBornChooseActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.KindOfBornChooseActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362636, "field 'layout'");
    target.layout = finder.castView(view, 2131362636, "field 'layout'");
    // The back button goes to onBackClicked. reset leaves this listener in place.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(new KindOfBornChooseActivity$$ViewInjector$1(this, target));
  }
  @Override public void reset(T target) {
    target.title = null;
    target.layout = null;
  }
}
