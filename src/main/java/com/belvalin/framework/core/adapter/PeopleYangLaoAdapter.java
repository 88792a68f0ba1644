package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.framework.core.R;

import java.util.List;
import java.util.Map;

/**
 * The pension (and occupational annuity) payments of PeopleYangLaoActivity and PeopleZYNJActivity: one row a
 * month, data01 (the month) to data09.
 */
public class PeopleYangLaoAdapter extends BaseAdapter {
	/** The keys of a row's map, shown in the views of VIEWS at the same place. */
	private static final String[] KEYS = {
			"data01", "data02", "data03", "data04", "data05", "data06", "data07", "data08",
			"data09"};
	private static final int[] VIEWS = {
			R.id.textView03, R.id.textView13, R.id.textView23, R.id.textView33, R.id.textView43,
			R.id.textView53, R.id.textView63, R.id.textView73, R.id.textView83};

	private LayoutInflater inflater;
	private List<Map<String, Object>> items;

	public PeopleYangLaoAdapter(List<Map<String, Object>> items, Context context) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView[] holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.people_yanglao_one, null);
			holder = new TextView[VIEWS.length];
			for (int i = 0; i < VIEWS.length; i++) {
				holder[i] = (TextView) convertView.findViewById(VIEWS[i]);
			}
			convertView.setTag(holder);
		} else {
			holder = (TextView[]) convertView.getTag();
		}
		Map<String, Object> item = items.get(position);
		for (int i = 0; i < KEYS.length; i++) {
			holder[i].setText(String.valueOf(item.get(KEYS[i])));
		}
		return convertView;
	}
}
