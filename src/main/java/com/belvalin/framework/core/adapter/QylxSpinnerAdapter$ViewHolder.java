/*
 * Holds the title TextView for one spinner row; its constructor has ButterKnife fill the field
 * from the row view.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class QylxSpinnerAdapter$ViewHolder {

    @InjectView(2131362462)
    TextView sbcard_item_title;


    public QylxSpinnerAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
