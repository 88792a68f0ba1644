/*
 * Caches the five TextViews of one row for PeopleJobPollingAdapter.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

/**
 * 适配器缓存
 *
 */
class PeopleJobPollingViewHolder {
	TextView text01;
	TextView text02;
	TextView text03;
	TextView text04;
	TextView text05;
	/**
	 * The adapter that created this holder, set once.
	 */
	final PeopleJobPollingAdapter owner;
	PeopleJobPollingViewHolder(PeopleJobPollingAdapter owner){
        this.owner=owner;
    }
}
