/*
 * Holds the five text views of one KindOfBornNewAdapter row, which ButterKnife fills when the
 * holder is constructed, plus the adapter that created it.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * @功能描述：病种Adapter的ViewHolder
 */
class KindOfBornNewAdapterViewHolder {
	@InjectView(R.id.startdate)
	TextView startdate;
	@InjectView(R.id.enddate)
	TextView enddate;
	@InjectView(R.id.name)
	TextView name;
	@InjectView(R.id.type)
	TextView type;
	@InjectView(R.id.suit)
	TextView suit;

	final KindOfBornNewAdapter adapter;
	public KindOfBornNewAdapterViewHolder(KindOfBornNewAdapter adapter,View view){
		this.adapter=adapter;
		// Binding in the constructor means getView can set text right after creating the holder.
		ButterKnife.inject(this,view);
	}
}
