/*
 * Opens a date picker for the end date and hands the chosen date to endDateListener. The picker is
 * seeded from the yyyyMMdd string captured when the listener was built. Today's date is used only
 * when that string is null or empty.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class FindJobTrainResumeUpdActivity$5 implements View.OnClickListener {
  final FindJobTrainResumeUpdActivity activity;
	private final String dateText;
				
	FindJobTrainResumeUpdActivity$5(
			FindJobTrainResumeUpdActivity activity, String dateText) {
		super();
		this.activity = activity;
		this.dateText = dateText;
	}

  @Override
  public void onClick(
    View view
  ) {
    String text = dateText;
    if (text == null || text.isEmpty()) {
      text = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
    // The string is read as yyyyMMdd, and the day is everything after the sixth character. For
    // example, "20201107" gives month "11", which becomes 10 for the zero-based dialog.
    String year = text.substring(0, 4);
    String monString = text.substring(4, 6);
    String day = text.substring(6);

    DatePickerDialog dialog = new DatePickerDialog(activity, activity.endDateListener, Integer.valueOf(year),
      Integer.valueOf(monString) - 1, Integer.valueOf(day));
    dialog.show();
  }
}
