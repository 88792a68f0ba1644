/*
 * Holds a CardProgressAdapter row's marker image, time text and name text, filled from the row
 * view by ButterKnife in the constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class CardProgressAdapter$ViewHolder {
	@InjectView(R.id.cardimg_image)
	ImageView image;

	@InjectView(R.id.progress_time)
	TextView time;

	@InjectView(R.id.progress_name)
	TextView name;

	public CardProgressAdapter$ViewHolder(View view) {
		ButterKnife.inject(this, view);
	}
}
