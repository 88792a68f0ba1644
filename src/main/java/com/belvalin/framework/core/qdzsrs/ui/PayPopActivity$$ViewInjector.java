/*
 * Binds PayPopActivity's title and listView fields to views found in the source, and routes the
 * top back and home buttons to goBack and goHome through debouncing listeners. findRequiredView
 * throws when an id is absent, so the layout must contain all four ids, and castView fails if a
 * view is not the field's type. reset nulls the two fields but leaves the listeners on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PayPopActivity$$ViewInjector<T extends PayPopActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.pay_popu_yibao_list, "field 'listView'"), R.id.pay_popu_yibao_list, "field 'listView'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new PayPopActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new PayPopActivity$$ViewInjector$2(this, target));
  }

  @Override
  public void reset(T target)
  {
    target.title = null;
    target.listView = null;
  }
}
