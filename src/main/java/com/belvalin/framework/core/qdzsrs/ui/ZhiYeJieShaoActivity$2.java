/*
 * Starts FuwufangshiActivity for a result with request code 111, reusing the activity's shared
 * intent, which initListeners creates before it attaches this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class ZhiYeJieShaoActivity$2
  implements View.OnClickListener
{
  final ZhiYeJieShaoActivity activity;

  ZhiYeJieShaoActivity$2(ZhiYeJieShaoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.intent.setClass(activity, FuwufangshiActivity.class);
    activity.startActivityForResult(activity.intent, 111);
  }
}
