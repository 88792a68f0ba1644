/*
 * Holds the views of one AribirationBeforeAdapter row, filled by ButterKnife from the row view in
 * the constructor; changeTextView receives the adapter's edit click listener.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class AribirationBeforeAdapter$ViewHolder {
	/**
	 * The adapter puts getAef033 in textView6, getSqbm in textView7, the status label in
	 * textView8, getAae012 in textView9 and getAac011 in textView10.
	 */
	@InjectView(R.id.textView6)
	public TextView textView6;
	@InjectView(R.id.textView7)
	public TextView textView7;
	@InjectView(R.id.textView8)
	public TextView textView8;
	@InjectView(R.id.textView9)
	public TextView textView9;
	@InjectView(R.id.textView10)
	public TextView textView10;
	// 修改
	@InjectView(R.id.changeTextView)
	public TextView changeTextView;
	// 删除
	@InjectView(R.id.deleTextView)
	public TextView deleTextView;

	public AribirationBeforeAdapter$ViewHolder(View view) {
		ButterKnife.inject(this, view);
	}

}
