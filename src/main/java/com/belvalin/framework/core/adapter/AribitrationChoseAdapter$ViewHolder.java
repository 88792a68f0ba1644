/*
 * Holds the title view of one AribitrationChoseAdapter row, bound by ButterKnife in the
 * constructor, together with the adapter that created it.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class AribitrationChoseAdapter$ViewHolder {

	@InjectView(R.id.bd_item_title)
	TextView item_title;
	final AribitrationChoseAdapter adapter;
	
	public AribitrationChoseAdapter$ViewHolder(AribitrationChoseAdapter adapter, View view) {
		this.adapter = adapter;
		ButterKnife.inject(this, view);
	}
}
