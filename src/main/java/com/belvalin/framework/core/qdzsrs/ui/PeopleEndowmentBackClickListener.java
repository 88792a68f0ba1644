/*
 * Forwards a tap to PeopleEndowmentInsurenceActivity.onBackClick. It keeps both the injector that
 * built it and the activity it calls.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a burst of taps runs onBackClick once instead of calling onBackPressed repeatedly.
 */
class PeopleEndowmentBackClickListener extends DebouncingOnClickListener {
    final PeopleEndowmentInsurenceActivity$$ViewInjector injector;
    private final PeopleEndowmentInsurenceActivity activity;

    PeopleEndowmentBackClickListener(PeopleEndowmentInsurenceActivity$$ViewInjector injector,
                             PeopleEndowmentInsurenceActivity activity) {
      super();
      this.injector = injector;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; only the activity given to the constructor is called.
        activity.onBackClick();
    }
}
