/*
 * Holds the work_name, work_time and work_type TextViews of one row; ButterKnife fills them from
 * the row view during construction.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobResumeWorkAdapter$ViewHolder {
  @InjectView(R.id.work_name) TextView work_name;
  @InjectView(R.id.work_time) TextView work_time;
  @InjectView(R.id.work_type) TextView work_type;

  public FindJobResumeWorkAdapter$ViewHolder(View view) {
  ButterKnife.inject(this, view);
}
}
