/*
 * Start-date listener: stores the picked date on the activity and writes it to start as text in
 * the same yyyy, MM, dd layout as dateFormat, so submit can parse it back.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FindJobEduResumeAddActivity$1 implements DatePickerDialog.OnDateSetListener {
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$1(FindJobEduResumeAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            activity.selectedYear = year;
            // The picker's month is zero-based, so monthOfYear 2 becomes 3. Values below 10 get a
            // leading zero, so 3 shows as 03 while 12 stays 12.
            activity.selectedMonth = monthOfYear+1;
            activity.selectedDay = dayOfMonth;
            setStartText(activity.selectedYear+"",activity.selectedMonth>9?activity.selectedMonth+"":"0"+activity.selectedMonth,activity.selectedDay>9?activity.selectedDay+"":"0"+activity.selectedDay);
        }
  private void setStartText(String year,String month ,String day){
        activity.start.setText(year+"年"+month+"月"+day+"日");
    }
}
