/*
 * Caches the four TextViews of one row for PeopleOutJobMoneyAdapter.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

/**
 * 适配器缓存
 *
 */
class PeopleOutJobMoneyViewHolder {
	TextView text01;
	TextView text02;
	TextView text03;
	TextView text04;
	/**
	 * The adapter that created this holder, set once.
	 */
	final PeopleOutJobMoneyAdapter owner;
	PeopleOutJobMoneyViewHolder(PeopleOutJobMoneyAdapter owner){
        this.owner=owner;
    }
}
