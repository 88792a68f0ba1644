/*
 * Starts JigouxingzhiActivity for a result with request code 333, retargeting the activity's
 * shared intent that initListeners creates before attaching this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class ZhiYeJieShaoActivity$4
  implements View.OnClickListener
{
  final ZhiYeJieShaoActivity activity;

  ZhiYeJieShaoActivity$4(ZhiYeJieShaoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.intent.setClass(activity, JigouxingzhiActivity.class);
    activity.startActivityForResult(activity.intent, 333);
  }
}
