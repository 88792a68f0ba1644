/*
 * Binds JigouleixingActivity's views from source. inject looks up each required id through the
 * Finder, casts the view into its public field and attaches the back-button listener. reset sets
 * those fields to null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Injector;

public class JigouleixingActivity$$ViewInjector<T extends JigouleixingActivity>
  implements Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T activity, Object source)
  {
    // findRequiredView reports the description if the id is absent, so every id bound here must
    // exist in the content layout.
    activity.gone = finder.castView(finder.findRequiredView(source, R.id.gone, "field 'gone'"), R.id.gone, "field 'gone'");
    activity.sign = finder.castView(finder.findRequiredView(source, R.id.sign, "field 'sign'"), R.id.sign, "field 'sign'");
    activity.listView = finder.castView(finder.findRequiredView(source, R.id.chooselist, "field 'listView'"), R.id.chooselist, "field 'listView'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new JigouleixingActivity$$ViewInjector$1(this, activity));
  }

  @Override
  public void reset(T activity)
  {
    // Only the view fields are cleared; the back-button listener stays on its view.
    activity.gone = null;
    activity.sign = null;
    activity.listView = null;
  }
}
