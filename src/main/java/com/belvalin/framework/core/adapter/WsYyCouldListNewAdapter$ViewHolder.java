package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

/**
 * Caches the date, weekday and places views of one date row.
 */
class WsYyCouldListNewAdapter$ViewHolder {
	@InjectView(R.id.textView1)
	TextView textView1;
	@InjectView(R.id.textView2)
	TextView textView2;
	@InjectView(R.id.buttonorder)
	TextView buttonorder;

	public WsYyCouldListNewAdapter$ViewHolder(View view) {
		ButterKnife.inject(this, view);
	}
}
