/*
 * Keeps the activity's orderDate and the dialog's text field in step with the date picker each
 * time the user changes the date.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.widget.DatePicker;
import android.widget.EditText;

class DateChangedListener implements DatePicker.OnDateChangedListener {
  final DatePickerClickListener outer;

  private final EditText showTV;

  DateChangedListener(DatePickerClickListener outer, EditText showTV) {
    this.outer = outer;
    this.showTV = showTV;
  }

  @Override
  public void onDateChanged(DatePicker view, int year, int month,
                            int day) {
    // The picker's month is zero-based, hence the +1. Parts are unpadded, so month index 2 and day
    // 5 end in "-3-5", which the yyyy-MM-dd pattern in isOnOrAfter still parses.
    outer.activity.orderDate = year + "-" + (month + 1) + "-" + day;//预约时间（年-月-日）
    showTV.setText(year + "年" + (month + 1) + "月" + day + "日");
  }
}
