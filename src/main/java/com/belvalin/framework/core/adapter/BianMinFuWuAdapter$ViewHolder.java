/*
 * Caches a BianMinFuWuAdapter row's three views; the adapter fills them once when it inflates the
 * row.
 */
package com.belvalin.framework.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BianMinFuWuAdapter$ViewHolder {
	final BianMinFuWuAdapter adapter;

	BianMinFuWuAdapter$ViewHolder(BianMinFuWuAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView icon;
	TextView title;
	TextView text;
}
