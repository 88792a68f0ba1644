/*
 * Holds the title TextView of one row in the new search list; ButterKnife fills it when the holder
 * is created from the row view.
 */
package com.belvalin.framework.dict;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 功能介绍：ListView条目的ViewHolder
 */
class SearchNewAdapterViewHolder {
    @InjectView(R.id.item_title)
    TextView item_title;

    public SearchNewAdapterViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
