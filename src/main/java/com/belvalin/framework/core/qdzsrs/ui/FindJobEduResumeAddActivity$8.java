/*
 * Reset button handler: clears the form and both picker keys through resetForm.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class FindJobEduResumeAddActivity$8 implements View.OnClickListener {
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$8(FindJobEduResumeAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.resetForm();
  }
}
