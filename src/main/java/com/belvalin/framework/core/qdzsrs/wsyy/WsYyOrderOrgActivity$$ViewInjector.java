/*
 * Binds WsYyOrderOrgActivity's views for ButterKnife. inject fills the list, menu-button and title
 * fields from required views and routes back-button clicks through a debouncing listener to
 * onBackClick. reset nulls those three fields.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WsYyOrderOrgActivity$$ViewInjector<T extends WsYyOrderOrgActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.hospital_list = finder.castView(finder.findRequiredView(source, R.id.hospital_list, "field 'hospital_list'"), R.id.hospital_list, "field 'hospital_list'");
    // option_btn comes from the button_topHome view and toptitle from top_title, so these field
    // names differ from their ids.
    target.option_btn = finder.castView(finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'"), R.id.button_topHome, "field 'option_btn'");
    target.toptitle = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'toptitle'"), R.id.top_title, "field 'toptitle'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onBackClick();
      }
    });
  }

  @Override
  public void reset(T target)
  {
    target.hospital_list = null;
    target.option_btn = null;
    target.toptitle = null;
  }
}
