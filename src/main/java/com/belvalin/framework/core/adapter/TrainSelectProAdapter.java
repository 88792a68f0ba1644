/*
 * Gives NamedItemAdapter the text of each TrainType row; inflation and view reuse happen there.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;

import com.belvalin.framework.core.qdzsrs.model.TrainType;

import java.util.List;

/**
 * Lists TrainType entries by getValue().
 */
public class TrainSelectProAdapter extends NamedItemAdapter<TrainType> {

	public TrainSelectProAdapter(Context context, int layoutId, List<TrainType> list) {
		super(context, layoutId, list);
	}

	/**
	 * Invoked by NamedItemAdapter.getView for each row it shows.
	 */
	@Override
	protected String name(TrainType item) {
		return item.getValue();
	}
}
