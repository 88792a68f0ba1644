/*
 * Holds the two views of an AribirationAdapter row; the constructor fills both fields from the row
 * view through ButterKnife, which runs the matching injector.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class AribirationAdapter$ViewHolder {
	// 单位名称
	@InjectView(R.id.textdwmc)
	public EditText textdwmc;
	// 单位险种
	@InjectView(R.id.textdwxz)
	public TextView textdwxz;

	public AribirationAdapter$ViewHolder(View view) {
		ButterKnife.inject(this, view);
	}

}
