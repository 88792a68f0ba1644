/*
 * Resets the form when the reset button is tapped by delegating to the activity's clearForm.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class FindJobEduResumeUpdActivity$8 implements View.OnClickListener {
  final FindJobEduResumeUpdActivity activity;

  FindJobEduResumeUpdActivity$8(FindJobEduResumeUpdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.clearForm();
  }
}
