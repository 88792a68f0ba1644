/*
 * Click listener for the option button: it opens the shared pop-up menu anchored on that button,
 * with the activity as context.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class WsYyOrederTypeActivity$1 implements View.OnClickListener {
  private final WsYyOrederTypeActivity activity;

  WsYyOrederTypeActivity$1(WsYyOrederTypeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    PopMenuUtils.showPopMenu(activity, activity.option_btn);
  }
}
