/*
 * Stores the text of the selected region spinner item in the activity's serviceArea field. When
 * the selection becomes empty, it shows a long toast asking the user to choose a service area.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

class AreaSelectedListener implements AdapterView.OnItemSelectedListener {
  final findjiazhengActivity activity;

  AreaSelectedListener(findjiazhengActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position,
                             long id) {
    Spinner spinner = (Spinner) parent;
    // The item's toString text is stored, not its position or id.
    activity.serviceArea = spinner.getItemAtPosition(position).toString();


  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

    Toast.makeText(activity.getApplicationContext(), "请选择服务区域", Toast.LENGTH_LONG).show();
  }
}
