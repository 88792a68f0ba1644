/*
 * Starts JigouleixingActivity for a result with request code 222, retargeting the activity's
 * shared intent that initListeners creates before attaching this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class ZhiYeJieShaoActivity$3
  implements View.OnClickListener
{
  final ZhiYeJieShaoActivity activity;

  ZhiYeJieShaoActivity$3(ZhiYeJieShaoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.intent.setClass(activity, JigouleixingActivity.class);
    activity.startActivityForResult(activity.intent, 222);
  }
}
