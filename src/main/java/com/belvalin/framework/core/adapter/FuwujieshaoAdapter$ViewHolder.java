package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Keeps the title view so that recycled rows skip the lookup.
 */
class FuwujieshaoAdapter$ViewHolder{
    @InjectView(2131362263)
    TextView item_title;
    public FuwujieshaoAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
