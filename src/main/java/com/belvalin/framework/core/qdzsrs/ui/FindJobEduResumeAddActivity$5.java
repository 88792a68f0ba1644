/*
 * Opens a date picker for start. It is seeded with the activity's year, month and day strings,
 * which hold the creation day, not the date currently shown.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.view.View;

class FindJobEduResumeAddActivity$5 implements View.OnClickListener {
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$5(FindJobEduResumeAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // month is stored one-based while the picker wants zero-based, so "3" opens on month index 2.
    new DatePickerDialog(activity, activity.startDateListener, Integer.valueOf(activity.year), Integer.valueOf(activity.month)-1, Integer.valueOf(activity.day)).show();
  }
}
