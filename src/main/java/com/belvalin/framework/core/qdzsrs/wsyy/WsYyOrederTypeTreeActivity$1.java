/*
 * Click listener for the tree screen's option button: it shows the shared pop-up menu anchored on
 * that button.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class WsYyOrederTypeTreeActivity$1 implements View.OnClickListener {
  private final WsYyOrederTypeTreeActivity activity;

  WsYyOrederTypeTreeActivity$1(WsYyOrederTypeTreeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    PopMenuUtils.showPopMenu(activity, activity.option_btn);
  }
}
