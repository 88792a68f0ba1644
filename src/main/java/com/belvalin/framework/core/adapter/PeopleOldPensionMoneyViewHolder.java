/*
 * Caches the four TextViews of one row, filled once by PeopleOldPensionMoneyAdapter.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

/**
 * 适配器缓存
 *
 */
class PeopleOldPensionMoneyViewHolder {
	TextView text01;
	TextView text02;
	TextView text03;
	TextView text04;
	/**
	 * The adapter that created this holder, set once.
	 */
	final PeopleOldPensionMoneyAdapter owner;
	PeopleOldPensionMoneyViewHolder(PeopleOldPensionMoneyAdapter owner){
        this.owner=owner;
    }
}
