/*
 * Keeps the activity's education field in step with the education spinner. Each selection stores
 * the chosen item's text, which submit later copies into the request. When nothing is selected, it
 * shows a long toast that asks for an education level.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

class qiuzhiActivity$2 implements AdapterView.OnItemSelectedListener {
    final qiuzhiActivity activity;

    qiuzhiActivity$2(qiuzhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;
        this.activity.education = spinner.getItemAtPosition(position).toString();
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Toast.makeText(activity.getApplicationContext(), "请输入学历", Toast.LENGTH_LONG).show();
    }
}
