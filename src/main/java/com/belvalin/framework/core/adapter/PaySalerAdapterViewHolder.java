/*
 * Caches the four text views and the checkcaz check box of one PaySalerAdapter row; ButterKnife
 * fills these non-private fields from the row view given to the constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PaySalerAdapterViewHolder {

    public PaySalerAdapterViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
    @InjectView(R.id.tecaz219)
    TextView tecaz219;
    @InjectView(R.id.checkcaz)
    CheckBox checkcaz;
    @InjectView(R.id.tenu)
    TextView tenu;
    @InjectView(R.id.temc)
    TextView temc;
    @InjectView(R.id.tetime)
    TextView tetime;
}
