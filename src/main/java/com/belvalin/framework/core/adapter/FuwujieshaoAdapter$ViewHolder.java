/*
 * Holds the title TextView of one row, which ButterKnife fills from the given row view in the
 * constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FuwujieshaoAdapter$ViewHolder{
    @InjectView(R.id.job_position_name)
    TextView item_title;
    public FuwujieshaoAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
