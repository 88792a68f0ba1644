/*
 * Opens FindJobWaiyuActivity when the waiyu row is clicked. The label now shown is passed under
 * wvalue, and request code 0 is used. The answer is read back in onActivityResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindJobEduResumeAddActivity$3 implements View.OnClickListener {
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$3(FindJobEduResumeAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(activity, FindJobWaiyuActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("wvalue", activity.waiyu.getText().toString());
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, 0);
  }
}
