/*
 * Binds the title, noLayout and listView of a JyGjProgressActivity from source through the finder,
 * which fails when an id is missing, and attaches back and home listeners to the top buttons.
 * reset clears the three fields but leaves the listeners on their views.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife;

public class JyGjProgressActivity$$ViewInjector<T extends JyGjProgressActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.noLayout = finder.castView(finder.findRequiredView(source, R.id.notfounddataid, "field 'noLayout'"), R.id.notfounddataid, "field 'noLayout'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.sbcard_progress_list, "field 'listView'"), R.id.sbcard_progress_list, "field 'listView'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new JyGjProgressActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new JyGjProgressActivity$$ViewInjector$2(this, target));
  }

  @Override
  public void reset(T target)
  {
    target.title = null;
    target.noLayout = null;
    target.listView = null;
  }
}
