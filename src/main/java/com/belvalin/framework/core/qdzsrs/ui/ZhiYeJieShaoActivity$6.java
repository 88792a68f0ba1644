/*
 * Starts the result list screen ZhiyejieshaoqueryActivity, passing the four picked filter keys and
 * the typed keyword as string extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;

class ZhiYeJieShaoActivity$6
  implements View.OnClickListener
{
  final ZhiYeJieShaoActivity activity;

  ZhiYeJieShaoActivity$6(ZhiYeJieShaoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, ZhiyejieshaoqueryActivity.class);
    // A key whose picker never returned data is still null and is sent that way; the query screen
    // reads these same five extra names.
    intent.putExtra("bdb101", activity.dicKey);
    intent.putExtra("bdb102", activity.depKey);
    intent.putExtra("bdb103", activity.proKey);
    intent.putExtra("bdb104", activity.jglbKey);
    intent.putExtra("aab069", activity.etKeyWord.getText().toString());
    activity.startActivity(intent);
  }
}
