/*
 * Forwards a click on the view it is attached to into goHome on the captured
 * FindJobResumedetailActivity. The base listener filters out rapid repeat clicks before doClick
 * runs.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobResumedetailActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final FindJobResumedetailActivity$$ViewInjector this$0;
    private final FindJobResumedetailActivity val$target;
    
    FindJobResumedetailActivity$$ViewInjector$1(final FindJobResumedetailActivity$$ViewInjector this$0, final FindJobResumedetailActivity val$target) {
        this.this$0 = this$0;
        this.val$target = val$target;
    }
    
    @Override
    public void doClick(final View view) {
        // The clicked view is ignored, and only the target captured at construction is called.
        this.val$target.goHome();
    }
}
