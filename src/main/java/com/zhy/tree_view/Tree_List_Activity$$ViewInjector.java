/*
 * Binds the activity's title text view and wires clicks on the back view to on_back. Both views
 * are looked up by id in the given source, and a missing view fails the lookup with the quoted
 * description. reset clears only the title, because the click handler is not stored in any field.
 */
package com.zhy.tree_view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class Tree_List_Activity$$ViewInjector<T extends Tree_List_Activity> implements Injector<T> {
    @Override
    public void inject(final Finder finder, final T activity, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        activity.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.back, "method 'on_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.on_back();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.title = null;
    }
}
