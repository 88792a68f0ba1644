package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Row views for PaymentAdapter. Each id must exist in the row layout, or injection fails.
 */
class PaymentViewHolder {
	@InjectView(2131362062) TextView jine;
	@InjectView(2131362686) TextView xianzhong;
	@InjectView(2131362684) TextView item_date;

    public PaymentViewHolder(View itemView) {
        ButterKnife.inject(this, itemView);
    }

}
