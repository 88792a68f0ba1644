/*
 * Keeps the two text views and the order view of one WsYyTimeListAdapter row, bound by
 * ButterKnife.inject when the holder is built.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class WsYyTimeListAdapter$ViewHolder {
	@InjectView(R.id.textView1)
	TextView textView1;
	@InjectView(R.id.textView2)
	TextView textView2;
	@InjectView(R.id.buttonorder)
	TextView buttonorder;
	
	public WsYyTimeListAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}
}
