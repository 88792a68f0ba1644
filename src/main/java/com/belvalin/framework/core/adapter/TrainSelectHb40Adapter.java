/*
 * Names each institution row for NamedItemAdapter, which handles inflating and reusing the rows.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;

import com.belvalin.framework.core.qdzsrs.model.Hb40DTO;

import java.util.List;

/**
 * Lists training institutions (Hb40DTO) by their name ahb401.
 */
public class TrainSelectHb40Adapter extends NamedItemAdapter<Hb40DTO> {

	public TrainSelectHb40Adapter(Context context, int layoutId, List<Hb40DTO> list) {
		super(context, layoutId, list);
	}

	/**
	 * Called each time a row is bound, including recycled rows.
	 */
	@Override
	protected String name(Hb40DTO item) {
		return item.getAhb401();
	}
}
