/*
 * Receives the date picked for the start of training, stores it in the activity's shared
 * selectedYear, selectedMonth and selectedDay fields, and writes it into the start view. The text
 * uses the same year-month-day pattern as the activity's dateFormat, so the submit check can parse
 * it back.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FindJobTrainResumeAddActivity$1 implements DatePickerDialog.OnDateSetListener {
    final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$1(FindJobTrainResumeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            activity.selectedYear = year;
            // The picker counts months from zero, so a monthOfYear of 2 is stored as 3.
            activity.selectedMonth = (monthOfYear + 1);
            activity.selectedDay = dayOfMonth;
        // Month and day are zero-padded to two digits: 3 becomes "03", while 12 stays "12".
        updateStartText(String.valueOf(activity.selectedYear), ((activity.selectedMonth < 10) ? "0" + activity.selectedMonth : String.valueOf(activity.selectedMonth)),  ((activity.selectedDay < 10) ? "0" + activity.selectedDay : String.valueOf(activity.selectedDay)));
    }

private void updateStartText(String year,String month, String day) {
        activity.start.setText(new StringBuilder().append(year).append("年").append(month).append("月").append(day).append("日"));

    }
}
