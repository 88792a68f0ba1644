/*
 * Binds and clears the item_title field of a SearchNewAdapterViewHolder: inject finds the view
 * with id value in the source row and casts it, and reset sets the field back to null.
 */
package com.belvalin.framework.dict;

import android.view.View;

import butterknife.ButterKnife;

/**
 * 功能介绍：SearchNewAdapterViewHolder对应的ButterKnife注解类
 */
public class SearchNewAdapterViewHolder$$ViewInjector<T extends SearchNewAdapterViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.value, "field 'item_title'");
        target.item_title = finder.castView(view, R.id.value, "field 'item_title'");
    }

    @Override
    public void reset(T target) {
        target.item_title = null;
    }
}
