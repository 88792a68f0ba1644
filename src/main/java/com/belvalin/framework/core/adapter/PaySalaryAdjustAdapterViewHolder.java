/*
 * Caches the three text views of one PaySalaryAdjustAdapter row, which ButterKnife injects from
 * the row passed to the constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PaySalaryAdjustAdapterViewHolder {

    public PaySalaryAdjustAdapterViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

    @InjectView(R.id.jine)
    TextView jine;
    @InjectView(R.id.item_date)
    TextView item_date;
    @InjectView(R.id.xianzhong)
    TextView xianzhong;
}
