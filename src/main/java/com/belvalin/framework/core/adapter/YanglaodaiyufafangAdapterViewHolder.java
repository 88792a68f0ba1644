/*
 * Caches the title, name and detail text views of one row, together with the adapter that created
 * the holder.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

class YanglaodaiyufafangAdapterViewHolder {
	 TextView titleView;
	 TextView detailView;
	 TextView nameView;
	 final YanglaodaiyufafangAdapter adapter;
	 YanglaodaiyufafangAdapterViewHolder(YanglaodaiyufafangAdapter adapter) {
	  this.adapter = adapter;
	 }
}
