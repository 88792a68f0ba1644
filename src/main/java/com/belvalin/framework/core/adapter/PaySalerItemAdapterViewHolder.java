/*
 * Caches the four text views of one PaySalerItemAdapter row, which ButterKnife injects from the
 * row view passed to the constructor so that recycled rows skip the lookups.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PaySalerItemAdapterViewHolder {

    public PaySalerItemAdapterViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

    @InjectView(R.id.paysa_jfxz)
    TextView paysa_jfxz;
    @InjectView(R.id.paysa_dwmc)
    TextView paysa_dwmc;
    @InjectView(R.id.paysa_jfje)
    TextView paysa_jfje;
    @InjectView(R.id.paysa_dyyf)
    TextView paysa_dyyf;
}
