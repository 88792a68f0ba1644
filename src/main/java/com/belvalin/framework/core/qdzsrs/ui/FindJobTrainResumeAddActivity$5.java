/*
 * Opens a date picker for the end field, seeded with the date captured when the activity was
 * built.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.view.View;

class FindJobTrainResumeAddActivity$5 implements View.OnClickListener {
    final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$5(FindJobTrainResumeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picked date is handled by endDateListener, which writes only the end view.
        new DatePickerDialog(activity, activity.endDateListener, Integer.valueOf(activity.currentYear ), Integer.valueOf(activity.currentMonth)-1, Integer.valueOf(activity.currentDay )).show();
    }
}
