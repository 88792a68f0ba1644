/*
 * Caches the four TextViews of one file row, filled by PeopleFileManagerAdapter.getView.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

/**
 * 适配器缓存
 *
 */
class PeopleFileManagerViewHolder {
	TextView text01;
	TextView text02;
	TextView text03;
	TextView text04;
	/**
	 * The adapter that created this holder, fixed at construction.
	 */
	final PeopleFileManagerAdapter owner;
	PeopleFileManagerViewHolder(PeopleFileManagerAdapter owner){
        this.owner=owner;
    }
}
