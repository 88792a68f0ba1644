/*
 * Opens a date picker preset to the record's original end date and routes the chosen date to the
 * activity's endDateListener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.view.View;

class FindJobEduResumeUpdActivity$6 implements View.OnClickListener {
  final FindJobEduResumeUpdActivity activity;
  private final String endDate;

  FindJobEduResumeUpdActivity$6(FindJobEduResumeUpdActivity activity, String endDate) {
    this.activity = activity;
    this.endDate = endDate;
  }

  @Override
  public void onClick(View v) {
    String endDate = this.endDate;
    // For 20161231 this gives 2016, 12 and 31, and month 12 is passed as 11. Reopening the picker
    // still starts from this captured value, even after a new date was picked.
    String year = endDate.substring(0, 4);
    String month = endDate.substring(4, 6);
    String day = endDate.substring(6);
    DatePickerDialog dialog = new DatePickerDialog(activity, activity.endDateListener,
        Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day));
    dialog.show();
  }
}
