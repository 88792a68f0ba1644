/*
 * Forwards a click into goBack on the captured FindJobSalaryActivity, which returns the current
 * salaryName as its result and finishes. Rapid repeat clicks are dropped by the base listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindJobSalaryActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final FindJobSalaryActivity$$ViewInjector this$0;
    private final FindJobSalaryActivity val$target;
    
    FindJobSalaryActivity$$ViewInjector$1(final FindJobSalaryActivity$$ViewInjector this$0, final FindJobSalaryActivity val$target) {
        this.this$0 = this$0;
        this.val$target = val$target;
    }
    
    @Override
    public void doClick(final View view) {
        this.val$target.goBack();
    }
}
