/*
 * Forwards a click into openFeedback on the captured FindJobResumedetailActivity, handing over the
 * clicked view cast to LinearLayout.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class FindJobResumedetailActivity$$ViewInjector$3 extends DebouncingOnClickListener {
    final FindJobResumedetailActivity$$ViewInjector this$0;
    private final FindJobResumedetailActivity val$target;
    /**
     * The finder is kept because the cast of the clicked view has to go through it at click time,
     * not at injection time.
     */
    private final Finder val$finder;
    
    FindJobResumedetailActivity$$ViewInjector$3(final FindJobResumedetailActivity$$ViewInjector this$0, final FindJobResumedetailActivity val$target, final Finder val$finder) {
        this.this$0 = this$0;
        this.val$target = val$target;
        this.val$finder = val$finder;
    }
    
    @Override
    public void doClick(final View view) {
        // castParam casts the view to the parameter type of openFeedback. If the view is not a
        // LinearLayout, it fails with an error naming doClick and qiyefankui rather than a bare
        // ClassCastException.
        this.val$target.openFeedback((LinearLayout)this.val$finder.castParam(view, "doClick", 0, "qiyefankui", 0));
    }
}
