/*
 * Holds the views of one message row; the constructor injects all five fields from the given row
 * view at once, so a holder is ready as soon as it is built.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class PushMessageAdapter$ViewHolder {
	
	@InjectView(R.id.push_description)
	TextView push_description;
	@InjectView(R.id.push_create_time)
	TextView push_create_time;
	@InjectView(R.id.push_title)
	TextView push_title;
	@InjectView(R.id.push_message_lay_id)
	LinearLayout push_message_lay_id;
	@InjectView(R.id.push_icon)
	ImageView push_icon;
	
	public PushMessageAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
