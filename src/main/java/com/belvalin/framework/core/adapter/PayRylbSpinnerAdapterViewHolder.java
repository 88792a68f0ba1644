/*
 * Caches the rylbname text view of one spinner row, which ButterKnife fills from the row view
 * passed in.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PayRylbSpinnerAdapterViewHolder {

    public PayRylbSpinnerAdapterViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

    @InjectView(R.id.rylbname)
    TextView rylbname;
}
