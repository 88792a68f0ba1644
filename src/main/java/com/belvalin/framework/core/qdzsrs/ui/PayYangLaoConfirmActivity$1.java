/*
 * Click handler for the jiaofei button; it opens PayMainActivity from the application context and
 * finishes the confirm screen, so that screen is not left beneath it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;

class PayYangLaoConfirmActivity$1 implements View.OnClickListener
{
  final PayYangLaoConfirmActivity activity;

  PayYangLaoConfirmActivity$1(PayYangLaoConfirmActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity.getApplicationContext(), PayMainActivity.class);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
