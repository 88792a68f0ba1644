/*
 * Opens the appointment-date dialog. It builds an AlertDialog with the time_layout content and
 * starts the picker, the text field and orderDate at today. It then attaches DateChangedListener
 * for changes and DateConfirmListener to the set button.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.belvalin.framework.core.R;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {
  final findjiazhengActivity activity;

  DatePickerClickListener(findjiazhengActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    AlertDialog dialog = new AlertDialog.Builder(activity).create();
    dialog.setTitle("预约时间");
    // The dialog is shown before its content is replaced, because AlertDialog installs its own
    // layout when first shown and would overwrite one set earlier.
    dialog.show();
    Window window = dialog.getWindow();
    window.setContentView(R.layout.time_layout);
    EditText showTV = (EditText) window.findViewById(R.id.time_text);
    Button btn = (Button) window.findViewById(R.id.set_time);
    DatePicker dp = (DatePicker) window.findViewById(R.id.date_picker);

    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    showTV.setText(year + "年" + (month + 1) + "月" + day + "日");
    // Opening the dialog resets orderDate to today, even if the dialog is then closed without
    // confirming.
    activity.orderDate = year + "-" + (month + 1) + "-" + day;
    dp.init(year, month, day, new DateChangedListener(this, showTV));
    btn.setOnClickListener(
      new DateConfirmListener(this, showTV, dialog)
    );
  }
}
