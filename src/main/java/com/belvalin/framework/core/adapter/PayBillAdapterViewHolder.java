/*
 * Holds the single text view of a PayBillAdapter row, which ButterKnife binds from the given view.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PayBillAdapterViewHolder {
    @InjectView(R.id.the_aac003)
    TextView the_aac003;

    public PayBillAdapterViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
