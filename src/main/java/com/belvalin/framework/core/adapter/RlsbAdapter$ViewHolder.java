/*
 * Keeps the four TextViews of one RlsbAdapter row so getView can set them without repeated
 * lookups; ButterKnife.inject fills them in the constructor from the given row view.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class RlsbAdapter$ViewHolder {

        @InjectView(R.id.ylte_name)
        TextView ylte_name;
        @InjectView(R.id.ylte_time)
        TextView ylte_time;
        @InjectView(R.id.ylte_card)
        TextView ylte_card;
        @InjectView(R.id.ylte_sta)
        TextView ylte_sta;

        public RlsbAdapter$ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
