/*
 * Binds the dictionary picker's layout to its activity. inject looks up each view in source and
 * casts it into the public title, contextname and listView fields. It then wires the home and back
 * buttons to listeners that call goHome and returnResult. reset nulls the three view fields again.
 * inject must run after setContentView, since every lookup is required.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FindJobGrjbxxDictionariesActivity$$ViewInjector<T extends FindJobGrjbxxDictionariesActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted description when source has no view with this id.
        View view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        view = finder.findRequiredView(source, R.id.contextname, "field 'contextname'");
        target.contextname = finder.castView(view, R.id.contextname, "field 'contextname'");

        view = finder.findRequiredView(source, R.id.list_grjbxxselect, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_grjbxxselect, "field 'listView'");

        view = finder.findRequiredView(source, R.id.title_homeimgBtn_find, "method 'button_topHome'");
        ((View) view).setOnClickListener(new FindJobGrjbxxDictionariesActivity$$ViewInjector$1(this, target));

        view = finder.findRequiredView(source, R.id.title_backBtn_find, "method 'button_topBack'");
        ((View) view).setOnClickListener(new FindJobGrjbxxDictionariesActivity$$ViewInjector$2(this, target));
    }

    @Override
    public void reset(T target) {
        target.title = null;
        target.contextname = null;
        target.listView = null;
    }
}
