/*
 * Forwards a click on the address button to the activity's openAddressPicker, with ButterKnife
 * debouncing dropping clicks that arrive in quick succession.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
  private final findjiazhengActivity activity;

  AddressClickListener(findjiazhengActivity$$ViewInjector injector, findjiazhengActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openAddressPicker();
  }
}
