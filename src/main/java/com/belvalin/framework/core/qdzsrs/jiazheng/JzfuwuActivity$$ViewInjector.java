/*
 * Binds JzfuwuActivity's title text and its option_btn field, which is taken from id
 * button_topHome. It wires three click handlers: button_topBack to goBack, the findjiazheng view
 * to findjiazheng and the qiuzhi view to qiuzhi. Every lookup is required, so the layout must
 * contain all five ids. reset clears only the two fields, and the listeners stay on their views.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class JzfuwuActivity$$ViewInjector<T extends JzfuwuActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    target.option_btn = finder.castView(finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'"), R.id.button_topHome, "field 'option_btn'");
    View view;
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new JzfuwuActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.findjiazheng, "method 'findjiazheng'");
    view.setOnClickListener(new JzfuwuActivity$$ViewInjector$2(this, target));
    view = finder.findRequiredView(source, R.id.qiuzhi, "method 'qiuzhi'");
    view.setOnClickListener(new JzfuwuActivity$$ViewInjector$3(this, target));
  }

  @Override public void reset(T target) {
    target.top_title = null;
    target.option_btn = null;
  }
}
