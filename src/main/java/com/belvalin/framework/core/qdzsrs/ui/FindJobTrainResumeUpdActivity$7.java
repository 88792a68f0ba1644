/*
 * Clear button handler: each click calls resetFields, which empties the form labels and drops the
 * selected level key.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class FindJobTrainResumeUpdActivity$7 implements View.OnClickListener {
  final FindJobTrainResumeUpdActivity activity;

  FindJobTrainResumeUpdActivity$7(
    final FindJobTrainResumeUpdActivity activity
  ) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(
    View view
  ) {
    activity.resetFields();
  }
}
