/*
 * End-date listener: writes the picked date to end in the dateFormat layout. It shares the
 * selectedYear, selectedMonth and selectedDay fields with the start listener, so they hold
 * whichever date was picked last.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FindJobEduResumeAddActivity$2 implements DatePickerDialog.OnDateSetListener {
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$2(FindJobEduResumeAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            activity.selectedYear = year;
            // Converts the zero-based month to one-based. Month and day are padded to two digits,
            // for example day 5 becomes 05, to match the MM and dd fields.
            activity.selectedMonth = monthOfYear+1;
            activity.selectedDay = dayOfMonth;
            setEndText(activity.selectedYear+"",activity.selectedMonth>9?activity.selectedMonth+"":"0"+activity.selectedMonth,activity.selectedDay>9?activity.selectedDay+"":"0"+activity.selectedDay);
        }
  private void setEndText(String year, String month, String day) {
        activity.end.setText(year+"年"+month+"月"+day+"日");
    }
}
