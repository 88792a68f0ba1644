/*
 * Opens a date picker for the start field, seeded with the year, month and day the activity
 * captured when it was built.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.view.View;

class FindJobTrainResumeAddActivity$4 implements View.OnClickListener {
    final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$4(FindJobTrainResumeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // currentMonth is one-based, so one is subtracted for the picker's zero-based month; the
        // picker does not open at a date already shown.
        new DatePickerDialog(activity, activity.startDateListener, Integer.valueOf(activity.currentYear ), Integer.valueOf(activity.currentMonth)-1, Integer.valueOf(activity.currentDay )).show();
    }
}
