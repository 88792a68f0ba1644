/*
 * Binds PayYanglaoPopActivity's title and listView fields to views in the source, and attaches
 * debouncing listeners that route the top home and back buttons to goHome and goBack.
 * findRequiredView throws when an id is absent, so the layout must hold all four ids, and castView
 * fails on a type mismatch. reset nulls the two fields but leaves the listeners on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PayYanglaoPopActivity$$ViewInjector<T extends PayYanglaoPopActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.pay_popu_yanglao_list, "field 'listView'"), R.id.pay_popu_yanglao_list, "field 'listView'");
    ((View)finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new PayYanglaoPopActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new PayYanglaoPopActivity$$ViewInjector$2(this, target));
  }

  @Override
  public void reset(T target)
  {
    target.title = null;
    target.listView = null;
  }
}
