/*
 * Binds the unit type picker's layout. inject looks up the required title and list views and casts
 * them into the activity's public fields. It then wires the back button to returnResult and the
 * home button to goHome. reset nulls the two view fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FindJobGsxzActivity$$ViewInjector<T extends FindJobGsxzActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        // The list lives under id list_item, not the list id used by the dictionary picker, so the
        // two layouts are not interchangeable.
        view = finder.findRequiredView(source, R.id.list_item, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_item, "field 'listView'");

        view = finder.findRequiredView(source, R.id.title_backBtn_find, "method 'button_topBack'");
        ((View) view).setOnClickListener(new FindJobGsxzActivity$$ViewInjector$1(this, target));

        view = finder.findRequiredView(source, R.id.title_homeimgBtn_find, "method 'button_topHome'");
        ((View) view).setOnClickListener(new FindJobGsxzActivity$$ViewInjector$2(this, target));
    }

    @Override
    public void reset(T target) {
        target.title = null;
        target.listView = null;
    }
}
