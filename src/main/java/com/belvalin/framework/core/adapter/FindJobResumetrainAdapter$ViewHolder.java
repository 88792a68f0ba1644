/*
 * Holds the name, time and type TextViews of one row, which are bound from the row view in the
 * constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobResumetrainAdapter$ViewHolder {
  @InjectView(R.id.name) TextView name;
  @InjectView(R.id.time) TextView time;
  @InjectView(R.id.type) TextView type;

  public FindJobResumetrainAdapter$ViewHolder(View view) {
  ButterKnife.inject(this, view);
}
}
