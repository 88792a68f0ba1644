/*
 * Keeps the six text views of one ZhiJyAdapter row and the adapter that created the holder.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

class ZhiJyAdapterViewHolder {
	 TextView titleView;
	 TextView dateView;
	 TextView statusView;
	 TextView typeView;
	 TextView doctorView;
	 TextView hospitalView;
	 final ZhiJyAdapter adapter;
	 ZhiJyAdapterViewHolder(ZhiJyAdapter adapter) {
	  this.adapter = adapter;
	 }
}
