package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

/**
 * Binds a step row of jygj_findlist_item. The step's name goes in the row's quality view, the view
 * JyGjFindNewActivity reads back on a tap to choose the licence-date dialog.
 */
public class JyGJFindProgressAdapter$ViewHolder$$ViewInjector<T extends JyGJFindProgressAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.name = finder.castView(finder.findRequiredView(source, R.id.quality, "field 'name'"), R.id.quality, "field 'name'");
    target.xuhao = finder.castView(finder.findRequiredView(source, R.id.xuhao, "field 'xuhao'"), R.id.xuhao, "field 'xuhao'");
    target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.tishi = finder.castView(finder.findRequiredView(source, R.id.tishi, "field 'tishi'"), R.id.tishi, "field 'tishi'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.xuhao = null;
    target.image = null;
    target.tishi = null;
  }
}
