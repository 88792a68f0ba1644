/*
 * Shows pension adjustment rows through RecordRowAdapter. Only the row layout and the mapping of
 * each of the 25 keys to a text view are set here.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;

import com.belvalin.framework.core.R;

import java.util.List;
import java.util.Map;

/**
 * The pension adjustments of PeopleOldPensionActivity: data01 to data25 of each row.
 */
public class PeopleOldPensionAdapter extends RecordRowAdapter {
	/**
	 * Paired by index with VIEWS. Both arrays hold 25 entries, and VIEWS must never be shorter
	 * than KEYS or binding runs past its end.
	 */
	private static final String[] KEYS = {
			"data01", "data02", "data03", "data04", "data05", "data06", "data07", "data08",
			"data09", "data10", "data11", "data12", "data13", "data14", "data15", "data16",
			"data17", "data18", "data19", "data20", "data21", "data22", "data23", "data24",
			"data25"};
	/**
	 * The first value, data01, goes to textView1. From data02 on, the ids step by ten, from
	 * textView03 to textView233.
	 */
	private static final int[] VIEWS = {
			R.id.textView1, R.id.textView03, R.id.textView13, R.id.textView23, R.id.textView33,
			R.id.textView43, R.id.textView53, R.id.textView63, R.id.textView73, R.id.textView83,
			R.id.textView93, R.id.textView103, R.id.textView113, R.id.textView123, R.id.textView133,
			R.id.textView143, R.id.textView153, R.id.textView163, R.id.textView173, R.id.textView183,
			R.id.textView193, R.id.textView203, R.id.textView213, R.id.textView223, R.id.textView233};

	public PeopleOldPensionAdapter(List<Map<String, Object>> items, Context context) {
		super(items, context, R.layout.people_oldpension_one, KEYS, VIEWS);
	}
}
