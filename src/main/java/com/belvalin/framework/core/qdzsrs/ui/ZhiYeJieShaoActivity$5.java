/*
 * Starts JigouleibieActivity for a result with request code 444, retargeting the activity's shared
 * intent that initListeners creates before attaching this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class ZhiYeJieShaoActivity$5
  implements View.OnClickListener
{
  final ZhiYeJieShaoActivity activity;

  ZhiYeJieShaoActivity$5(ZhiYeJieShaoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.intent.setClass(activity, JigouleibieActivity.class);
    activity.startActivityForResult(activity.intent, 444);
  }
}
