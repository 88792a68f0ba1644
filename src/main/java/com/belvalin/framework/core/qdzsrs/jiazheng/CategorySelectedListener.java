/*
 * Stores the selected category text in serviceCategory and gives the type spinner the option list
 * that matches it, so the type choices depend on the category. When the selection becomes empty,
 * it shows a long toast asking for a service category.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
  final findjiazhengActivity activity;

  CategorySelectedListener(findjiazhengActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position,
                             long id) {
    Spinner spinner = (Spinner) parent;
    activity.serviceCategory = spinner.getItemAtPosition(position).toString();
    // Only the three exact labels (household, elderly care, other) switch adapters; any other text
    // leaves the type spinner's current list in place.
    if (spinner.getItemAtPosition(position).toString().equals("家政")) {
      activity.typeSpinner.setAdapter(activity.householdAdapter);
    }
    if (spinner.getItemAtPosition(position).toString().equals("养老")) {
      activity.typeSpinner.setAdapter(activity.elderlyAdapter);
    }
    if (spinner.getItemAtPosition(position).toString().equals("其他")) {
      activity.typeSpinner.setAdapter(activity.otherAdapter);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    Toast.makeText(activity.getApplicationContext(), "请选择服务大类", Toast.LENGTH_LONG).show();
  }
}
