/*
 * Opens the level picker when the level row is tapped, passing the current level label under
 * "dvalue" with request code 1. The chosen level comes back through the activity's
 * onActivityResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindJobTrainResumeUpdActivity$3 implements View.OnClickListener {
  final FindJobTrainResumeUpdActivity activity;

  FindJobTrainResumeUpdActivity$3(
    final FindJobTrainResumeUpdActivity activity
  ) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(
    View view
  ) {
    Intent intent = new Intent(activity, FindJobPeixunActivity.class);
    Bundle b = new Bundle();
    b.putString("dvalue", activity.dengji.getText().toString());
    intent.putExtras(b);
    activity.startActivityForResult(intent, 1);
  }
}
