/*
 * Keeps the header TextView, icon ImageView and title TextView of one list row; ButterKnife.inject
 * fills these from the given view when the holder is built.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class SbPersonalListHeadersAdapter$ViewHolder {

		@InjectView(R.id.tv_viewspers_one)//头部
		TextView view1;
		@InjectView(R.id.iv_card_personal_item_src)
		ImageView sbcard_item_src;
		@InjectView(R.id.tv_card_personal_item_title)
		TextView sbcard_item_title;

		public SbPersonalListHeadersAdapter$ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
