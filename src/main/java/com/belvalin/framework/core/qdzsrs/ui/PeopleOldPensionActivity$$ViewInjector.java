/*
 * Looks up the no-data layout and the pull-to-refresh list by id in source, casts each to its
 * field's type and stores it on the activity. It then routes clicks on the top back button to
 * button_topBack. reset clears both fields and leaves the click listener in place.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PeopleOldPensionActivity$$ViewInjector<T extends PeopleOldPensionActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.noLayout = finder.castView(
                finder.findRequiredView(source, R.id.notfounddataid, "field 'noLayout'"), R.id.notfounddataid,
                "field 'noLayout'");
        target.grxxfindListView = finder.castView(
                finder.findRequiredView(source, R.id.grxxfindListView,
                        "field 'grxxfindListView'"), R.id.grxxfindListView,
                "field 'grxxfindListView'");
        View view;
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        view.setOnClickListener(new PeopleOldPensionActivity$$ViewInjector$1(this, target));
    }

    @Override
    public void reset(T target) {
        target.noLayout = null;
        target.grxxfindListView = null;
    }
}
