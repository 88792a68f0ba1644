/*
 * Binds the icon and label views of a WsYyPopTypeAdapter$ViewHolder, casting each found view to
 * its field type; reset sets both fields back to null.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class WsYyPopTypeAdapter$ViewHolder$$ViewInjector<T extends com.belvalin.framework.core.adapter.WsYyPopTypeAdapter$ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // This literal id must stay equal to the one in the holder's @InjectView annotation, since
    // both describe the same field.
    view = finder.findRequiredView(source, 2131362924, "field 'id_pop_icon'");
    target.id_pop_icon = finder.castView(view, 2131362924, "field 'id_pop_icon'");
    view = finder.findRequiredView(source, R.id.id_treenode_label, "field 'text_hold1'");
    target.text_hold1 = finder.castView(view, R.id.id_treenode_label, "field 'text_hold1'");
  }

  @Override public void reset(T target) {
    target.id_pop_icon = null;
    target.text_hold1 = null;
  }
}
