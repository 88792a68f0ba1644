/*
 * Sends a tap on the reset button to the activity's resetForm.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class FindJobTrainResumeAddActivity$7 implements View.OnClickListener {
    final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$7(FindJobTrainResumeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetForm();
    }
}
