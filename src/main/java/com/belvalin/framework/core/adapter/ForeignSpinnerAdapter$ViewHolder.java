/*
 * Holds the title TextView of one row, which ButterKnife fills from the given row view using the
 * numeric id in the annotation.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class ForeignSpinnerAdapter$ViewHolder{
    
    @InjectView(2131362366)
    TextView sbcard_item_title;
    
    public ForeignSpinnerAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
