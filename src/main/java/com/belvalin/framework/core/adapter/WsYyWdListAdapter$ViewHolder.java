package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Caches the five text views and the btn_qxyy view of one row. btn_qxyy is typed as a TextView.
 */
class WsYyWdListAdapter$ViewHolder {
	@InjectView(2131362972)
	TextView textView1;
	@InjectView(2131362975)
	TextView textView2;
	@InjectView(2131362976)
	TextView textView3;
	@InjectView(2131362977)
	TextView textView4;
	@InjectView(2131362978)
	TextView textView5;
	@InjectView(2131362973)
	TextView btn_qxyy;
	
	public WsYyWdListAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}

}
