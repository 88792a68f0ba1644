/*
 * Holds the three TextViews of one payment row, looked up once per inflated row.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PaymentViewHolder {
	@InjectView(R.id.pay_yibao_hide_total) TextView jine;
	@InjectView(R.id.xianzhong_text) TextView xianzhong;
	@InjectView(R.id.pay_yibao_sj) TextView item_date;

    public PaymentViewHolder(View itemView) {
        // Fills the annotated fields from itemView, so they must stay non-private.
        ButterKnife.inject(this, itemView);
    }

}
