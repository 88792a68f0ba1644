/*
 * Holds the single title view of a BiyeSpinnerAdapter row, bound from the row view by ButterKnife
 * when constructed.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class BiyeSpinnerAdapter$ViewHolder {
	@InjectView(R.id.sbcard_item_title)
	TextView sbcard_item_title;

	public BiyeSpinnerAdapter$ViewHolder(View view) {
		ButterKnife.inject(this, view);
	}
}
