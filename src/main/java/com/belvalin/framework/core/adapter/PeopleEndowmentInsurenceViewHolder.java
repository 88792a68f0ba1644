/*
 * Caches the seven TextViews of one row, so getView looks them up only once per inflated view.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

/**
 * 适配器缓存
 *
 */
class PeopleEndowmentInsurenceViewHolder {
	TextView text01;
	TextView text02;
	TextView text03;
	TextView text04;
	TextView text05;
	TextView text06;
	TextView text07;
	/**
	 * The adapter that created this holder, set once in the constructor.
	 */
	final PeopleEndowmentInsurenceAdapter owner;
	PeopleEndowmentInsurenceViewHolder(PeopleEndowmentInsurenceAdapter owner){
        this.owner=owner;
    }
}
