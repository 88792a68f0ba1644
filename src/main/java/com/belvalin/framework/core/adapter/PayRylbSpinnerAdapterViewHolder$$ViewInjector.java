/*
 * ButterKnife injector that looks up the rylbname view in a row, casts it to the holder's field
 * type and clears it again on reset.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class PayRylbSpinnerAdapterViewHolder$$ViewInjector<T extends PayRylbSpinnerAdapterViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup fails with the given field description when the layout has no rylbname id.
        view = finder.findRequiredView(source, R.id.rylbname, "field 'rylbname'");
        target.rylbname = finder.castView(view, R.id.rylbname, "field 'rylbname'");
    }

    @Override
    public void reset(T target) {
        target.rylbname = null;
    }
}
