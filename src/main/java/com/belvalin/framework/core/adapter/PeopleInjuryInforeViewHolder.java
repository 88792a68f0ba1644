/*
 * Caches the six TextViews of one row, filled once when PeopleInjuryInforeAdapter inflates it.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

/**
 * 适配器缓存
 *
 */
class PeopleInjuryInforeViewHolder {
	TextView text01;
	TextView text02;
	TextView text03;
	TextView text04;
	TextView text05;
	TextView text06;
	/**
	 * The adapter that created this holder, set once.
	 */
	final PeopleInjuryInforeAdapter owner;
	PeopleInjuryInforeViewHolder(PeopleInjuryInforeAdapter owner){
        this.owner=owner;
    }
}
