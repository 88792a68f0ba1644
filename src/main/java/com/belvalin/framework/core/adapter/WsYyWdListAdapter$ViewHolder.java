/*
 * Holds five text views and the btn_qxyy view of one WsYyWdListAdapter row; ButterKnife.inject
 * fills them in the constructor from the annotated ids.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class WsYyWdListAdapter$ViewHolder {
	@InjectView(R.id.texttype)
	TextView textView1;
	@InjectView(R.id.textcard)
	TextView textView2;
	@InjectView(R.id.texttime)
	TextView textView3;
	@InjectView(R.id.textsmalltime)
	TextView textView4;
	@InjectView(R.id.textsta)
	TextView textView5;
	@InjectView(R.id.btn_qxyy)
	TextView btn_qxyy;
	
	public WsYyWdListAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}

}
