/*
 * Click listener for the title back button on the dictionary picker. inject attaches it, and each
 * click it lets through calls returnResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobGrjbxxDictionariesActivity$$ViewInjector$2 extends DebouncingOnClickListener {
    final FindJobGrjbxxDictionariesActivity$$ViewInjector injector;
    private final FindJobGrjbxxDictionariesActivity activity;

    FindJobGrjbxxDictionariesActivity$$ViewInjector$2(FindJobGrjbxxDictionariesActivity$$ViewInjector injector, FindJobGrjbxxDictionariesActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * Only the starting qylx goes back on this path. A choice made from the list is returned by
     * the item-click handler instead.
     */
    @Override
    public void doClick(View view) {
        this.activity.returnResult();
    }
}
