/*
 * Caches one attachment row's three text views, so a recycled row can be refilled without looking
 * them up again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class ArabitrationFJActivity$AribirationFJAdapter$ViewHolder {
        @InjectView(R.id.delfj)
        public TextView delfj;
        @InjectView(R.id.fjname)
        public TextView fjname;
        @InjectView(R.id.fjtype)
        public TextView fjtype;

        /**
         * ButterKnife.inject fills the annotated fields from this row view; the adapter then
         * stores the holder as the view's tag.
         */
        public ArabitrationFJActivity$AribirationFJAdapter$ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
