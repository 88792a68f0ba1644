/*
 * Holds the ImageView of one guide page, which ButterKnife fills from the given row view in the
 * constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class GuideAdapter$ViewHolder{

    @InjectView(R.id.img_view)
    ImageView img_view;
    public GuideAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
        
    }
}
