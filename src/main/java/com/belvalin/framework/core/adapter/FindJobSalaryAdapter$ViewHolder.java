/*
 * Holds the title TextView of one salary row, which ButterKnife fills from the given row view when
 * the holder is constructed.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJobSalaryAdapter$ViewHolder{
    @InjectView(R.id.job_salary_name)
    TextView sbcard_item_title;
    
    public FindJobSalaryAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
