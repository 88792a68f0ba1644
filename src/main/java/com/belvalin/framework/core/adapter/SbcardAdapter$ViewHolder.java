/*
 * Caches the icon ImageView and title TextView of one card menu row; ButterKnife.inject sets both
 * from the row view passed to the constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class SbcardAdapter$ViewHolder {

        @InjectView(R.id.sbcard_item_src)
        ImageView sbcard_item_src;
        @InjectView(R.id.sbcard_item_title)
        TextView sbcard_item_title;


        public SbcardAdapter$ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
