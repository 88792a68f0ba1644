/*
 * Opens the shared popup menu anchored at the activity's top bar view when that bar is clicked;
 * onCreate sets menuAnchor before it attaches this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class ZhiYeJieShaoActivity$1
  implements View.OnClickListener
{
  final ZhiYeJieShaoActivity activity;

  ZhiYeJieShaoActivity$1(ZhiYeJieShaoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PopMenuUtils.showPopMenu(activity, activity.menuAnchor);
  }
}
