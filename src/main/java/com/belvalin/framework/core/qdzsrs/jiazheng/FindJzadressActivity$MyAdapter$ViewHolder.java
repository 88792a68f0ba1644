/*
 * Holds the title view of one address row, so getView can refill a recycled row without searching
 * it again; the constructor binds the field at once through ButterKnife.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class FindJzadressActivity$MyAdapter$ViewHolder {
	@InjectView(R.id.item_title)
	TextView item_title;
	final FindJzadressActivity$MyAdapter adapter;

	public FindJzadressActivity$MyAdapter$ViewHolder(
			FindJzadressActivity$MyAdapter adapter2,
			View view
	) {
		this.adapter = adapter2;
		ButterKnife.inject(this, view);
	}
}
