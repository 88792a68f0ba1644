package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Caches the two text views and the buttonorder view of one time row.
 */
class WsYyTimeListAdapter$ViewHolder {
	@InjectView(2131362141)
	TextView textView1;
	@InjectView(2131362111)
	TextView textView2;
	@InjectView(2131362983)
	TextView buttonorder;
	
	public WsYyTimeListAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}
}
