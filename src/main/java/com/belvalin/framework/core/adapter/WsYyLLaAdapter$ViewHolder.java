/*
 * Caches the label and icon views of one WsYyLLaAdapter row, filled by ButterKnife.inject in the
 * constructor through the matching $$ViewInjector class.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class WsYyLLaAdapter$ViewHolder {
	
	@InjectView(R.id.id_treenode_label) TextView id_treenode_label;
	@InjectView(R.id.id_treenode_icon) ImageView id_treenode_icon;
	
	public  WsYyLLaAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}

}
