/*
 * Opens the graduation picker screen when the graduation row is tapped. It passes the currently
 * shown label under bvalue and uses request code 1; the chosen value is read back in the
 * activity's onActivityResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindJobEduResumeUpdActivity$4 implements View.OnClickListener {
  final FindJobEduResumeUpdActivity activity;

  FindJobEduResumeUpdActivity$4(FindJobEduResumeUpdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent detail = new Intent(activity, FindJobBiyeActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("bvalue", activity.biye.getText().toString());
    detail.putExtras(bundle);
    activity.startActivityForResult(detail, 1);
  }
}
