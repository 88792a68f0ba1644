/*
 * Forwards a click on the pension screen's top back button to the activity's button_topBack. The
 * ButterKnife base class filters quick repeated clicks and calls doClick only for the ones it lets
 * through.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleOldPensionActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final PeopleOldPensionActivity$$ViewInjector injector;
    private final PeopleOldPensionActivity target;
    
    PeopleOldPensionActivity$$ViewInjector$1(final PeopleOldPensionActivity$$ViewInjector injector, final PeopleOldPensionActivity target) {
        this.injector = injector;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.button_topBack();
    }
}
