/*
 * Positive-button handler for the dialog that reports nothing to pay; pressing it finishes the
 * picker without calling setResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.DialogInterface;

class PayPopActivity$BaseHttp$2 implements DialogInterface.OnClickListener
{
  final PayPopActivity$BaseHttp http;

  PayPopActivity$BaseHttp$2(PayPopActivity$BaseHttp http)
  {
    this.http = http;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.http.activity.finish();
  }
}
