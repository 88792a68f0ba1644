/*
 * Caches the eight TextViews of one row for PeopleInJobYangLaoAdapter, so a recycled row needs no
 * new lookups.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

/**
 * 适配器缓存
 *
 */
class PeopleInJobYangLaoViewHolder {
	TextView text01;
	TextView text02;
	TextView text03;
	TextView text04;
	TextView text05;
	TextView text06;
	TextView text07;
	TextView text08;
	/**
	 * The adapter that created this holder, set once.
	 */
	final PeopleInJobYangLaoAdapter owner;
	PeopleInJobYangLaoViewHolder(PeopleInJobYangLaoAdapter owner){
        this.owner=owner;
    }
}
