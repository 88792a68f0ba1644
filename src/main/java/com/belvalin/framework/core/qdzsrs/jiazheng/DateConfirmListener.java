/*
 * Accepts the chosen date only if it is not before today. It compares orderDate with today's date,
 * then either keeps the dialog open with a warning toast or copies the shown text into order_time
 * and closes the dialog.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateConfirmListener implements View.OnClickListener {
  final DatePickerClickListener outer;

  private final EditText showTV;
  private final AlertDialog dialog;

  DateConfirmListener(DatePickerClickListener outer, EditText showTV,
      AlertDialog dialog) {
    this.outer = outer;
    this.showTV = showTV;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date curDate = null;
    try {
      // Formatting and parsing again drops the time of day, so curDate is today's midnight and
      // picking today passes the check.
      curDate = sDateFormat.parse(sDateFormat.format(new Date()));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // isOnOrAfter returns false on any exception, so a malformed orderDate is refused the same way
    // as a past date.
    Boolean result = findjiazhengActivity.isOnOrAfter(outer.activity.orderDate, curDate);
    if (!result) {
      ToastUtils.show(outer.activity, "预约时间不能早于当前时间");
    } else {
      outer.activity.order_time.setText(showTV.getText().toString());
      dialog.dismiss();
    }
  }
}
