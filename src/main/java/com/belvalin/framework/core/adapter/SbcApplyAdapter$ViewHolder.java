/*
 * Holds the title TextView of one CodeType row along with the adapter that built it; ButterKnife
 * fills the TextView during construction.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class SbcApplyAdapter$ViewHolder {

        @InjectView(R.id.item_title)
        TextView item_title;
        final SbcApplyAdapter adapter;


        public SbcApplyAdapter$ViewHolder(SbcApplyAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.inject(this, view);
        }
    }
