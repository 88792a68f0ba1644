/*
 * Caches the title TextView of one list row, bound through ButterKnife when constructed, so the
 * adapter can refill a recycled row without searching its views again.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJzServiceActivity$MyAdapter$ViewHolder {
   @InjectView(value=R.id.id_treenode_label) TextView item_title;
    final FindJzServiceActivity$MyAdapter adapter;

    public FindJzServiceActivity$MyAdapter$ViewHolder(FindJzServiceActivity$MyAdapter adapter, View view) {
        this.adapter =  adapter;
        ButterKnife.inject( this, view);
    }
}
