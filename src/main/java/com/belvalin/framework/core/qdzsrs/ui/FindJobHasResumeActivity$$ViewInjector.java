/*
 * Binds the resume list screen's title and its no-data layout into public fields, and wires the
 * back button to goBack. reset nulls both fields. The pull list and the pop-menu anchor are looked
 * up by hand in onCreate, not here.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FindJobHasResumeActivity$$ViewInjector<T extends FindJobHasResumeActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        // layout is kept hidden until BaseHttp finds that no resume loaded at all.
        view = finder.findRequiredView(source, R.id.layout_no_data, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout_no_data, "field 'layout'");

        view = finder.findRequiredView(source, R.id.title_backBtn_find, "method 'button_topBack'");
        ((View) view).setOnClickListener(new FindJobHasResumeActivity$$ViewInjector$1(this, target));
    }

    @Override
    public void reset(T target) {
        target.title = null;
        target.layout = null;
    }
}
