/*
 * Opens the shared popup menu anchored at the query screen's top bar view; onCreate assigns
 * menuAnchor before attaching this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class ZhiyejieshaoqueryActivity$1
  implements View.OnClickListener
{
  final ZhiyejieshaoqueryActivity activity;

  ZhiyejieshaoqueryActivity$1(ZhiyejieshaoqueryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PopMenuUtils.showPopMenu(activity, activity.menuAnchor);
  }
}
