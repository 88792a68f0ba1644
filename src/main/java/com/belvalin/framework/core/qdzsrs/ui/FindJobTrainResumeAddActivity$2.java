/*
 * Receives the date picked for the end of training and writes it, zero-padded, into the end view.
 * It overwrites the same selectedYear, selectedMonth and selectedDay fields the start listener
 * uses, so they hold whichever date was picked last.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FindJobTrainResumeAddActivity$2 implements DatePickerDialog.OnDateSetListener {
    final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$2(FindJobTrainResumeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            activity.selectedYear = year;
            // Shifts the picker's zero-based month up by one, so 11 becomes 12.
            activity.selectedMonth = (monthOfYear + 1);
            activity.selectedDay = dayOfMonth;
        updateEndText(String.valueOf(activity.selectedYear), ((activity.selectedMonth < 10) ? "0" + activity.selectedMonth : String.valueOf(activity.selectedMonth)),  ((activity.selectedDay < 10) ? "0" + activity.selectedDay : String.valueOf(activity.selectedDay)));
    }

    private void updateEndText(String year, String month, String day) {
        activity.end.setText(new StringBuilder().append(year).append("年").append(month).append("月").append(day).append("日"));
    }
};
