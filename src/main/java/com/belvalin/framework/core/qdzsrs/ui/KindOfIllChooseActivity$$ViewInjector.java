/*
 * Binds the title and the no-data layout of KindOfIllChooseActivity and wires its home and back
 * buttons to debounced listeners. It runs from ButterKnife.inject(this) right after setContentView
 * in onCreate. reset nulls the two fields but leaves both listeners attached.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class KindOfIllChooseActivity$$ViewInjector<T extends KindOfIllChooseActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    activity.layout = finder.castView(finder.findRequiredView(source, R.id.notfounddataid, "field 'layout'"), R.id.notfounddataid, "field 'layout'");
    ((View)finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new KindOfIllChooseActivity$$ViewInjector$1(this, activity));
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new KindOfIllChooseActivity$$ViewInjector$2(this, activity));
  }

  @Override
  public void reset(T activity)
  {
    activity.title = null;
    activity.layout = null;
  }
}
