/*
 * Forwards a click on the submit button to the activity's validateAndSubmit, with ButterKnife
 * debouncing dropping clicks that arrive in quick succession.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  private final findjiazhengActivity activity;

  SubmitClickListener(findjiazhengActivity$$ViewInjector injector, findjiazhengActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.validateAndSubmit();
  }
}
