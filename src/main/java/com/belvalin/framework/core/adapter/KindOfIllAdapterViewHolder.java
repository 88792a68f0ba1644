/*
 * Caches the five text views of one KindOfIllAdapter row, which ButterKnife binds from the given
 * view, and keeps the adapter that created it.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/** 
* @类说明:病种Adpter的ViewHolder
*/ 
class KindOfIllAdapterViewHolder {
	@InjectView(R.id.suit)
	TextView suit;
	@InjectView(R.id.name)
	TextView name;
	@InjectView(R.id.type)
	TextView type;
	@InjectView(R.id.enddate)
	TextView enddate;
	@InjectView(R.id.startdate)
	TextView startdate;
	
	final KindOfIllAdapter adapter;
	public KindOfIllAdapterViewHolder(KindOfIllAdapter skindOfIllAdapter,View view){
		adapter = skindOfIllAdapter;
		// Binding here lets getView write to the fields straight after construction.
		ButterKnife.inject(this, view);
	}
}
