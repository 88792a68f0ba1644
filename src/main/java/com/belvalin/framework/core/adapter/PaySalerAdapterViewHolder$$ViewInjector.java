/*
 * ButterKnife injector for PaySalerAdapterViewHolder that binds four text views and the checkcaz
 * check box from the source row and sets them back to null on reset. Each lookup stops injection
 * with its field description when the id is missing from the layout.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PaySalerAdapterViewHolder$$ViewInjector<T extends PaySalerAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tecaz219, "field 'tecaz219'");
    target.tecaz219 = finder.castView(view, R.id.tecaz219, "field 'tecaz219'");
    // checkcaz is cast to CheckBox, the holder field's type, so a layout that uses this id for
    // another kind of view fails here.
    view = finder.findRequiredView(source, R.id.checkcaz, "field 'checkcaz'");
    target.checkcaz = finder.castView(view, R.id.checkcaz, "field 'checkcaz'");
    view = finder.findRequiredView(source, R.id.tenu, "field 'tenu'");
    target.tenu = finder.castView(view, R.id.tenu, "field 'tenu'");
    view = finder.findRequiredView(source, R.id.temc, "field 'temc'");
    target.temc = finder.castView(view, R.id.temc, "field 'temc'");
    view = finder.findRequiredView(source, R.id.tetime, "field 'tetime'");
    target.tetime = finder.castView(view, R.id.tetime, "field 'tetime'");
  }

  @Override
  public void reset(T target) {
    target.tecaz219 = null;
    target.checkcaz = null;
    target.tenu = null;
    target.temc = null;
    target.tetime = null;
  }
}
