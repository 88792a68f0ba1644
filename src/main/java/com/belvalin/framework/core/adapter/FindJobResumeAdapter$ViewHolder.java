/*
 * Keeps the three TextViews of a FindJobResumeAdapter row; the constructor binds them from the
 * given view straight away.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobResumeAdapter$ViewHolder {
  @InjectView(R.id.jobname) TextView jobname;
  @InjectView(R.id.gongsi) TextView gongsi;
  @InjectView(R.id.jltdsj) TextView jltdsj;

  public FindJobResumeAdapter$ViewHolder(View view) {
  ButterKnife.inject(this, view);
}
}
