/*
 * Closes the area popup on any touch of its content and clears the activity's popupWindow field;
 * it returns false so the touch still reaches the list.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.MotionEvent;
import android.view.View;

class AddressTouchListener implements View.OnTouchListener {
  final AddressHttpRequest adr;

  AddressTouchListener(AddressHttpRequest adr) {
    this.adr = adr;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The null check covers a touch that comes after an earlier one already cleared the field.
    if (adr.activity.popupWindow != null && adr.activity.popupWindow.isShowing()) {
      adr.activity.popupWindow.dismiss();
      adr.activity.popupWindow = null;
    }
    return false;
  }
}
