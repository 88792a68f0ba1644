/*
 * Binds each TextView field of ZhiyejieshaoqueryAdapter$ViewHolder to the view with the matching
 * id inside a row, and can clear those fields again. inject runs when the holder's constructor
 * calls ButterKnife.inject, and reset nulls all eight fields so the holder keeps no view
 * references.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ZhiyejieshaoqueryAdapter$ViewHolder$$ViewInjector<T extends ZhiyejieshaoqueryAdapter$ViewHolder> implements Injector<T> {
  /**
   * Each findRequiredView looks up the id under source and fails with the quoted field name when
   * the view is absent, so the row layout must contain all eight ids; castView then casts the
   * found view to the field's TextView type.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.phoneNumber = finder.castView(finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'");
    target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.zuzhidaima = finder.castView(finder.findRequiredView(source, R.id.zuzhidaima, "field 'zuzhidaima'"), R.id.zuzhidaima, "field 'zuzhidaima'");
    target.jigouxingzhi = finder.castView(finder.findRequiredView(source, R.id.jigouxingzhi, "field 'jigouxingzhi'"), R.id.jigouxingzhi, "field 'jigouxingzhi'");
    target.fuwufangshi = finder.castView(finder.findRequiredView(source, R.id.fuwufangshi, "field 'fuwufangshi'"), R.id.fuwufangshi, "field 'fuwufangshi'");
    target.professional = finder.castView(finder.findRequiredView(source, R.id.professional, "field 'professional'"), R.id.professional, "field 'professional'");
    target.jigouleixing = finder.castView(finder.findRequiredView(source, R.id.jigouleixing, "field 'jigouleixing'"), R.id.jigouleixing, "field 'jigouleixing'");
  }

  @Override public void reset(T target) {
    target.phoneNumber = null;
    target.address = null;
    target.name = null;
    target.zuzhidaima = null;
    target.jigouxingzhi = null;
    target.fuwufangshi = null;
    target.professional = null;
    target.jigouleixing = null;
  }
}
