/*
 * Caches the date and three amount text views of one PayDebtsDetailsAdapter row, which ButterKnife
 * fills from the view passed in.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PayDebtsDetailsAdapterViewHolder {
    @InjectView(R.id.date)
    TextView date;
    @InjectView(R.id.allcount)
    TextView allcount;
    @InjectView(R.id.ybcount)
    TextView ybcount;
    @InjectView(R.id.ylcount)
    TextView ylcount;

    public PayDebtsDetailsAdapterViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
