/*
 * Opens a date picker preset to the record's original start date and routes the chosen date to the
 * activity's startDateListener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.view.View;

class FindJobEduResumeUpdActivity$5 implements View.OnClickListener {
  final FindJobEduResumeUpdActivity activity;
  private final String startDate;

  FindJobEduResumeUpdActivity$5(FindJobEduResumeUpdActivity activity, String startDate) {
    this.activity = activity;
    this.startDate = startDate;
  }

  @Override
  public void onClick(View v) {
    // startDate is in yyyyMMdd form
    String startDate = this.startDate;
    // Slices at fixed positions, so 20150307 gives year 2015, month 03 and day 07. The month is
    // lowered by one because DatePickerDialog expects a zero-based month. The preset always comes
    // from the value captured at construction, not from the start view's current text.
    String year = startDate.substring(0, 4);
    String month = startDate.substring(4, 6);
    String day = startDate.substring(6);
    DatePickerDialog dialog = new DatePickerDialog(activity, activity.startDateListener, Integer.valueOf(year),
        Integer.valueOf(month) - 1, Integer.valueOf(day));
    dialog.show();
  }
}
