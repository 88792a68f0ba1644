/*
 * Binds the query screen's title and no-data views by resource id and wires the back button to
 * onBackClick, and reset clears the two view fields. findRequiredView fails when either id is
 * missing from the layout that onCreate sets before injecting.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ZhiyejieshaoqueryActivity$$ViewInjector<T extends ZhiyejieshaoqueryActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T activity, Object source)
  {
    activity.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    activity.layout = finder.castView(finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'"), R.id.notfounddataid, "field 'layout'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new ZhiyejieshaoqueryActivity$$ViewInjector$1(this,activity));
  }

  @Override
  public void reset(T activity) {
    activity.title = null;
    activity.layout = null;
  }
}
