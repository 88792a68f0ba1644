/*
 * Handles the what codes posted by HttpConnectionUtils on the thread that owns its Looper. Code 0
 * calls onStart. Code 1 dismisses a showing progress dialog and calls onError. Code 2 dismisses it
 * and logs the result string. onStart and onError are empty hooks meant for subclasses.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class HttpHandler extends Handler {

  private Dialog progressDialog;
  private Context context;

  public HttpHandler(Context context) {
    this.context = context;
  }

  /**
   * call when http send out
   */
  protected void onStart() {

  }

  protected void logLine(String text) {
    System.out.println(text + "=============================");
  }

  /**
   * call when http error occurred
   * 
   * @param msg - error message
   */
  protected void onError(Message msg) {}

  @Override
  public void handleMessage(Message msg) {
    // what: 0 start, 1 error, 2 result
    switch (msg.what) {
      case 0:
        Log.d(context.getClass().getSimpleName(), "http connection start...");
        this.onStart();
        break;

      case 1:
        // The null and isShowing checks let a message be handled when no dialog is on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
        }

        this.onError(msg);
        break;

      case 2:
        if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
        }

        // Messages with what 2 from HttpConnectionUtils always carry a String, so this cast holds
        // for them.
        String result = (String) msg.obj;
        Log.e(context.getClass().getSimpleName(), "http connection return." + result);
        logLine(result);
        break;
    }
  }
}
