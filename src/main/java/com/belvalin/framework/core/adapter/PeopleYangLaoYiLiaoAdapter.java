/*
 * Binds each payment row through RecordRowAdapter. Only the row layout and the pairing of keys to
 * views are set here.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;

import com.belvalin.framework.core.R;

import java.util.List;
import java.util.Map;

/**
 * The resident medical insurance payments of PeopleYiBaoJiaoFeiMingXiActivity (type 1): data01 to data10 of
 * each row.
 */
public class PeopleYangLaoYiLiaoAdapter extends RecordRowAdapter {
	/**
	 * KEYS[i] shows in VIEWS[i], from data01 in textView03 up to data10 in textView93.
	 */
	private static final String[] KEYS = {
			"data01", "data02", "data03", "data04", "data05", "data06", "data07", "data08",
			"data09", "data10"};
	private static final int[] VIEWS = {
			R.id.textView03, R.id.textView13, R.id.textView23, R.id.textView33, R.id.textView43,
			R.id.textView53, R.id.textView63, R.id.textView73, R.id.textView83, R.id.textView93};

	public PeopleYangLaoYiLiaoAdapter(List<Map<String, Object>> items, Context context) {
		// Uses the same keys and ids as PeopleMedicalFeeAdapter, on a different row layout.
		super(items, context, R.layout.people_yiliao_yanglao, KEYS, VIEWS);
	}
}
