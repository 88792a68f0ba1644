/*
 * Forwards a click on the fee screen's top back button to the activity's button_topBack. The
 * ButterKnife base class filters quick repeated clicks and calls doClick only for the ones it lets
 * through.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleMedicalFeeActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final PeopleMedicalFeeActivity$$ViewInjector injector;
    private final PeopleMedicalFeeActivity target;
    
    PeopleMedicalFeeActivity$$ViewInjector$1(final PeopleMedicalFeeActivity$$ViewInjector injector, final PeopleMedicalFeeActivity target) {
        this.injector = injector;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.button_topBack();
    }
}
