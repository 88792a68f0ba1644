/*
 * Supplies only the row text for NamedItemAdapter, which inflates, reuses and fills the rows.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;

import com.belvalin.framework.core.qdzsrs.model.CodeType;

import java.util.List;

/**
 * Lists areas (CodeType) by their name aaa103.
 */
public class TrainSelectDicAdapter extends NamedItemAdapter<CodeType> {

	public TrainSelectDicAdapter(Context context, int layoutId, List<CodeType> list) {
		super(context, layoutId, list);
	}

	/**
	 * Called from NamedItemAdapter.getView for every row it binds.
	 */
	@Override
	protected String name(CodeType item) {
		return item.getAaa103();
	}
}
