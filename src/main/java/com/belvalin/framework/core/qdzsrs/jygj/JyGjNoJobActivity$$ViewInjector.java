/*
 * Binds the views of a JyGjNoJobActivity to its public fields and attaches its click listeners;
 * reset clears those fields again. inject looks up each id in source through the finder.
 * findRequiredView fails when an id is absent, and castView converts the view to the field's type;
 * both put the quoted description in their error. linear2 and linear1 get both a field and a
 * listener, and the two top buttons get only listeners, which call goBack and goHome.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife;

public class JyGjNoJobActivity$$ViewInjector<T extends JyGjNoJobActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.image_top = finder.castView(finder.findRequiredView(source, R.id.imageView1, "field 'image_top'"), R.id.imageView1, "field 'image_top'");
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.text_bottom, "field 'textView2'"), R.id.text_bottom, "field 'textView2'");
    target.textView1 = finder.castView(finder.findRequiredView(source, R.id.text_top, "field 'textView1'"), R.id.text_top, "field 'textView1'");
    target.topView = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'topView'"), R.id.top_title, "field 'topView'");
    target.linear4 = finder.castView(finder.findRequiredView(source, R.id.linear4, "field 'linear4'"), R.id.linear4, "field 'linear4'");
    target.linear3 = finder.castView(finder.findRequiredView(source, R.id.linear3, "field 'linear3'"), R.id.linear3, "field 'linear3'");
    // The view is held in a local so that the same instance is stored in linear2 and receives the
    // listener that opens the drawer menu.
    View view1 = finder.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'linear_firm'");
    target.linear2 = finder.castView(view1, R.id.linear2, "field 'linear2'");
    view1.setOnClickListener(new JyGjNoJobActivity$$ViewInjector$1(this, target));
    target.drawer_layout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'"), R.id.drawer_layout, "field 'drawer_layout'");
    target.image_bottom = finder.castView(finder.findRequiredView(source, R.id.imageView2, "field 'image_bottom'"), R.id.imageView2, "field 'image_bottom'");
    // Same pattern as linear2: linear1 is stored and gets the listener that calls openJobList.
    View view2 = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'linear_geren'");
    target.linear1 = finder.castView(view2, R.id.linear1, "field 'linear1'");
    view2.setOnClickListener(new JyGjNoJobActivity$$ViewInjector$2(this, target));
    target.left_drawer = finder.castView(finder.findRequiredView(source, R.id.left_drawer, "field 'left_drawer'"), R.id.left_drawer, "field 'left_drawer'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new JyGjNoJobActivity$$ViewInjector$3(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new JyGjNoJobActivity$$ViewInjector$4(this, target));
  }

  /**
   * Only the fields are set to null; the listeners set during inject stay attached to their views.
   */
  @Override
  public void reset(T target)
  {
    target.image_top = null;
    target.textView2 = null;
    target.textView1 = null;
    target.topView = null;
    target.linear4 = null;
    target.linear3 = null;
    target.linear2 = null;
    target.drawer_layout = null;
    target.image_bottom = null;
    target.linear1 = null;
    target.left_drawer = null;
  }
}
