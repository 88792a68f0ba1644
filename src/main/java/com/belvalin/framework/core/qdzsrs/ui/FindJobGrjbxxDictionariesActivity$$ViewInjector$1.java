/*
 * Click listener for the home button on the dictionary picker. inject attaches it, and each click
 * it lets through calls the activity's goHome.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobGrjbxxDictionariesActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final FindJobGrjbxxDictionariesActivity$$ViewInjector injector;
    private final FindJobGrjbxxDictionariesActivity activity;

    FindJobGrjbxxDictionariesActivity$$ViewInjector$1(FindJobGrjbxxDictionariesActivity$$ViewInjector injector, FindJobGrjbxxDictionariesActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener passes clicks on to doClick after filtering out rapid repeats, so
     * a double tap opens home once.
     */
    @Override
    public void doClick(View view) {
        this.activity.goHome();
    }
}
