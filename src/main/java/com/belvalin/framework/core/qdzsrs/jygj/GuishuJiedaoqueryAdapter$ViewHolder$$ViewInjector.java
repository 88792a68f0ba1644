/*
 * Binds the eight TextView fields of GuishuJiedaoqueryAdapter.ViewHolder to views in a row layout.
 * inject looks up each view by id in source, which is the row view given to ButterKnife.inject in
 * the holder's constructor, and casts it to the field's type. reset sets all eight fields back to
 * null.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GuishuJiedaoqueryAdapter$ViewHolder$$ViewInjector<T extends GuishuJiedaoqueryAdapter.ViewHolder>  implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        // Each binding requires its id to exist in the row view; if any of the eight is missing,
        // findRequiredView fails and the holder is not built.
        target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.fuwufangshi = finder.castView(finder.findRequiredView(source, R.id.fuwufangshi, "field 'fuwufangshi'"), R.id.fuwufangshi, "field 'fuwufangshi'");
        target.jigouxingzhi = finder.castView(finder.findRequiredView(source, R.id.jigouxingzhi, "field 'jigouxingzhi'"), R.id.jigouxingzhi, "field 'jigouxingzhi'");
        target.phoneNumber = finder.castView(finder.findRequiredView(source, R.id.phoneNumber, "field 'phoneNumber'"), R.id.phoneNumber, "field 'phoneNumber'");
        target.professional = finder.castView(finder.findRequiredView(source, R.id.professional, "field 'professional'"), R.id.professional, "field 'professional'");
        target.zuzhidaima = finder.castView(finder.findRequiredView(source, R.id.zuzhidaima, "field 'zuzhidaima'"), R.id.zuzhidaima, "field 'zuzhidaima'");
        target.jigouleixing = finder.castView(finder.findRequiredView(source, R.id.jigouleixing, "field 'jigouleixing'"), R.id.jigouleixing, "field 'jigouleixing'");
    }

    /**
     * Clears every field bound in inject, so the holder no longer references the row's views.
     */
    @Override public void reset(T target) {
        target.address = null;
        target.name = null;
        target.fuwufangshi = null;
        target.jigouxingzhi = null;
        target.phoneNumber = null;
        target.professional = null;
        target.zuzhidaima = null;
        target.jigouleixing = null;
    }
}
