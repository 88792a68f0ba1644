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
 * The pension adjustments of PeopleOldPensionActivity: data01 to data25 of each row.
 */
public class PeopleOldPensionAdapter extends BaseAdapter {
	/** The keys of a row's map, shown in the views of VIEWS at the same place. */
	private static final String[] KEYS = {
			"data01", "data02", "data03", "data04", "data05", "data06", "data07", "data08",
			"data09", "data10", "data11", "data12", "data13", "data14", "data15", "data16",
			"data17", "data18", "data19", "data20", "data21", "data22", "data23", "data24",
			"data25"};
	private static final int[] VIEWS = {
			R.id.textView1, R.id.textView03, R.id.textView13, R.id.textView23, R.id.textView33,
			R.id.textView43, R.id.textView53, R.id.textView63, R.id.textView73, R.id.textView83,
			R.id.textView93, R.id.textView103, R.id.textView113, R.id.textView123, R.id.textView133,
			R.id.textView143, R.id.textView153, R.id.textView163, R.id.textView173, R.id.textView183,
			R.id.textView193, R.id.textView203, R.id.textView213, R.id.textView223, R.id.textView233};

	private LayoutInflater inflater;
	private List<Map<String, Object>> items;

	public PeopleOldPensionAdapter(List<Map<String, Object>> items, Context context) {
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
			convertView = inflater.inflate(R.layout.people_oldpension_one, null);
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
