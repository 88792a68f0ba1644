/*
 * Keeps the four child views of a notification row, which ButterKnife fills from the view given to
 * the constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

final class NotificationAdapterViewHolder {
	@InjectView(R.id.img_isRead) public ImageView img_isRead;
	@InjectView(R.id.tv_notification_title) public TextView tv_notification_title;
	@InjectView(R.id.tv_date) public TextView tv_date;
	/**
	 * This field is declared as a LinearLayout, so the injector's castView expects that type for
	 * this id.
	 */
	@InjectView(R.id.tv_ll_date) public LinearLayout tv_ll_date;
	public NotificationAdapterViewHolder(View view){
		ButterKnife.inject(this,view);
	}
}
