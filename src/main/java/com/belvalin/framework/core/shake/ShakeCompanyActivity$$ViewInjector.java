/*
 * Binds a ShakeCompanyActivity's title text view and empty-data layout by resource id, and reset
 * clears both fields again.
 */
package com.belvalin.framework.core.shake;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class ShakeCompanyActivity$$ViewInjector<T extends com.belvalin.framework.core.shake.ShakeCompanyActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field in that error.
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_qianyin_main, "field 'title'"), R.id.tv_qianyin_main, "field 'title'");
    target.layout = finder.castView(finder.findRequiredView(source, R.id.layout_null_data, "field 'layout'"), R.id.layout_null_data, "field 'layout'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.layout = null;
  }
}
