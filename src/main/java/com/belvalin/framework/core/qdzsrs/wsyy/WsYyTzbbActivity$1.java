/*
 * Click listener for the option button. It calls PopMenuUtils.showPopMenu, passing the activity
 * and that activity's option_btn view.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class WsYyTzbbActivity$1
  implements View.OnClickListener
{
  final WsYyTzbbActivity activity;

  WsYyTzbbActivity$1(WsYyTzbbActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PopMenuUtils.showPopMenu(this.activity, this.activity.option_btn);
  }
}
