/*
 * Binds the results screen's title and not-found panel to the activity's fields and attaches the
 * back-button listener; reset clears both fields. Each lookup fails with the quoted description
 * when the layout lacks that id.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class KindOfBornChooseActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.KindOfBornChooseActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new KindOfBornChooseActivity$$ViewInjector$1(this, target));
  }
  @Override public void reset(T target) {
    target.title = null;
    target.layout = null;
  }
}
