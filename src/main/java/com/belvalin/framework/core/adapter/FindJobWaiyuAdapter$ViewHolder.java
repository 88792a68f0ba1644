/*
 * Holds the title TextView of one row, which ButterKnife fills from the given row view in the
 * constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobWaiyuAdapter$ViewHolder{
    @InjectView(R.id.job_waiyu_name)
    TextView item_title;
    public FindJobWaiyuAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
