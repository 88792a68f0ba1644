/*
 * Receives the start date chosen in the picker and stores it in the activity's shared year, month
 * and day fields. It then writes the date to the start label as zero-padded text in the display
 * format, which the submit check parses back.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FindJobTrainResumeUpdActivity$1 implements DatePickerDialog.OnDateSetListener {
  final FindJobTrainResumeUpdActivity activity;

  FindJobTrainResumeUpdActivity$1(
    final FindJobTrainResumeUpdActivity activity
  ) {
    super();
    this.activity = activity;
  }

  @Override
  public void onDateSet(
    DatePicker view,
    int year,
    int monthOfYear,
    int dayOfMonth
  ) {
    activity.year = year;
    // The picker counts months from zero, so March arrives as 2 and is stored as 3. It is then
    // padded to "03", giving for example 2021年03月09日.
    activity.month = monthOfYear + 1;
    activity.day = dayOfMonth;
    updateStartText(activity.year + "", activity.month < 10 ? "0" + activity.month : activity.month + "",
      activity.day < 10 ? "0" + activity.day : activity.day + "");
  }
  private void updateStartText(
    String year,
    String month,
    String day
  ) {
    activity.start.setText(new StringBuilder().append(year).append("年").append(month).append("月").append(day).append("日"));
  }
}
