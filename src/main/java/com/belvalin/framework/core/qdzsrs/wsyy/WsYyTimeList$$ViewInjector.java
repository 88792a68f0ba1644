/*
 * Binds WsYyTimeList's title, empty-result layout and list view by id. The back button is routed
 * to topBack through a debouncing listener. reset clears all three fields.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class WsYyTimeList$$ViewInjector <T extends WsYyTimeList> implements Injector<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(Finder finder,final  T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'");
    target.layout = finder.castView(view, R.id.notfounddataid, "field 'layout'");
    // castView checks the found view against the field's type, so this id must resolve to a
    // ListView.
    view = finder.findRequiredView(source, R.id.id_tree, "field 'id_tree'");
    target.id_tree = finder.castView(view, R.id.id_tree, "field 'id_tree'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.topBack();
        }
      });
  }
  @Override
  public void reset(T target) {
    target.title = null;
    target.layout = null;
    target.id_tree = null;
  }
}
