/*
 * Opens FindJobBiyeActivity when the biye row is clicked. The biye text now shown is passed under
 * bvalue, and request code 1 is used. The answer comes back through onActivityResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindJobEduResumeAddActivity$4 implements View.OnClickListener {
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$4(FindJobEduResumeAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(activity,FindJobBiyeActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("bvalue", activity.biye.getText().toString());
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
  }
}
