/*
 * Holds the icon and label views of one WsYyPopTypeAdapter row; ButterKnife.inject fills them in
 * the constructor, and the label comes from id_treenode_label.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class WsYyPopTypeAdapter$ViewHolder {
	@InjectView(2131362924)
	ImageView id_pop_icon;
	@InjectView(R.id.id_treenode_label)
	TextView text_hold1;
	public WsYyPopTypeAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}
}
