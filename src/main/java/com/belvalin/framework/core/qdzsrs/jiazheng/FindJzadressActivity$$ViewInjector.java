/*
 * Binds FindJzadressActivity's views from its layout and wires three click handlers: linear1 to
 * getCity, linear2 to getStreet and button_topBack to topBack. Every lookup is required, so inject
 * must run after the content view is set and each id must exist in source. reset clears the eight
 * view fields but leaves the listeners attached to the views.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * 找家政地址
 *
 */
public class FindJzadressActivity$$ViewInjector<T extends FindJzadressActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in view so a listener can be attached after the cast; the description
    // string names the field and method in the error raised if the lookup fails.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'getCity'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    view.setOnClickListener(new FindJzadressActivity$$ViewInjector$1(this, target));
    target.textView3 = finder.castView(finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
    target.gradelist = finder.castView(finder.findRequiredView(source, R.id.gradelist, "field 'gradelist'"), R.id.gradelist, "field 'gradelist'");
    target.linear3 = finder.castView(finder.findRequiredView(source, R.id.linear3, "field 'linear3'"), R.id.linear3, "field 'linear3'");
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'getStreet'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view.setOnClickListener(new FindJzadressActivity$$ViewInjector$2(this, target));
    target.linall = finder.castView(finder.findRequiredView(source, R.id.linall, "field 'linall'"), R.id.linall, "field 'linall'");
    target.textView1 = finder.castView(finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
    // button_topBack is never stored in a field and only gets a listener, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new FindJzadressActivity$$ViewInjector$3(this, target));
  }

  @Override public void reset(T target) {
    target.linear1 = null;
    target.textView3 = null;
    target.gradelist = null;
    target.linear3 = null;
    target.textView2 = null;
    target.linear2 = null;
    target.linall = null;
    target.textView1 = null;
  }
}
