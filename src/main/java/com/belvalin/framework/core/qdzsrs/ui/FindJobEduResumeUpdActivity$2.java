/*
 * Handles the end-date picker result. It stores the picked date in the same year, month and day
 * fields that the start listener writes, then shows it in the end view in the display pattern that
 * submission parses.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FindJobEduResumeUpdActivity$2 implements DatePickerDialog.OnDateSetListener {
  final FindJobEduResumeUpdActivity activity;

  FindJobEduResumeUpdActivity$2(FindJobEduResumeUpdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    activity.year = year;
    // The zero-based picker month is shifted up by one, so 11 becomes 12. Values below 10 are then
    // padded, for example 2015, 12, 5 gives 2015年12月05日.
    activity.month = monthOfYear + 1;
    activity.day = dayOfMonth;
    setEndText(activity.year + "", activity.month < 10 ? ("0" + activity.month) : (activity.month + ""), activity.day < 10 ? ("0" + activity.day) : (activity.day + ""));
  }

	private void setEndText(String year, String month, String day) {
		activity.end.setText(year + "年" + month + "月" + day  +"日");
	}
}
