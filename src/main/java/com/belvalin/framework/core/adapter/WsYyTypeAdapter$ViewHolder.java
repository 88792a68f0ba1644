/*
 * Caches one WsYyTypeAdapter row's label view, filled by ButterKnife.inject in the constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class WsYyTypeAdapter$ViewHolder {
	@InjectView(R.id.id_treenode_label)
	TextView text_hold1;
	
	public WsYyTypeAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}
}
