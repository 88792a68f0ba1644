/*
 * Looks up checkBox1 and text_hold in a policy row and casts each to the type of its holder field.
 * reset nulls both, so the holder drops the row's views.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

/**
 * Binds a policy row (jygjsubfra1_one): its check box and text.
 */
public class JyGjCouldZhengAdapter$ViewHolder$$ViewInjector<T extends JyGjCouldZhengAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // checkBox1 is looked up first. If it is missing, findRequiredView fails and text_hold is left
    // unbound.
    target.checkBox1 = finder.castView(finder.findRequiredView(source, R.id.checkBox1, "field 'checkBox1'"), R.id.checkBox1, "field 'checkBox1'");
    target.text_hold = finder.castView(finder.findRequiredView(source, R.id.text_hold, "field 'text_hold'"), R.id.text_hold, "field 'text_hold'");
  }

  @Override public void reset(T target) {
    target.checkBox1 = null;
    target.text_hold = null;
  }
}
