/*
 * Holds the one TextView of a FindJobQzyyAdapter row, which the constructor fills from the row
 * view.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobQzyyAdapter$ViewHolder {
  @InjectView(R.id.item_title) TextView item_title;

  public FindJobQzyyAdapter$ViewHolder(View view) {
  ButterKnife.inject(this, view);
}
}
