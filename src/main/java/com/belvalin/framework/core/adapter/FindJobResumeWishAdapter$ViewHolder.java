/*
 * Holds the three TextViews of one row, along with the adapter that created the row; the
 * constructor sets both.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobResumeWishAdapter$ViewHolder {
  @InjectView(R.id.work_time) TextView work_time;
  @InjectView(R.id.work_name) TextView work_name;
  @InjectView(R.id.work_type) TextView work_type;
  final FindJobResumeWishAdapter adapter;

  public FindJobResumeWishAdapter$ViewHolder(FindJobResumeWishAdapter adapter, View view) {
    this.adapter = adapter;
  ButterKnife.inject(this, view);
}
}
