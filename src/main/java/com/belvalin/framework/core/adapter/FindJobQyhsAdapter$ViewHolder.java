/*
 * Holds the three TextViews of one FindJobQyhsAdapter row, which ButterKnife fills from the row
 * view while the holder is being constructed.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobQyhsAdapter$ViewHolder {
  @InjectView(R.id.hfudw) TextView hfudw;
  @InjectView(R.id.dwclsj) TextView dwclsj;
  @InjectView(R.id.dwhs) TextView dwhs;

  public FindJobQyhsAdapter$ViewHolder(View view) {
  ButterKnife.inject(this, view);
}
}
