/*
 * Binds a list of string maps to list rows. Each row shows data01 as the name, a fixed type label,
 * start and end dates reformatted from data03 and data04, and data05 as a comma-separated list.
 * getView inflates layoutId only when no row is recycled, and it caches a
 * KindOfBornNewAdapterViewHolder in the row's tag so later calls only rebind text.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalin.framework.core.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class KindOfBornNewAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Rows read the keys data01, data03, data04 and data05. getCount and getItem index this list
	 * directly, so it must not be null.
	 */
	private List<Map<String, String>> items;
	private int layoutId;

	public KindOfBornNewAdapter(Context context,
			List<Map<String, String>> items, int layoutId) {
		super();
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KindOfBornNewAdapterViewHolder holder = null;
		// A null convertView means there is no row to recycle. The new holder is stored as the tag
		// so the else branch can cast it back on later calls.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutId,
					parent, false);
			holder = new KindOfBornNewAdapterViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (KindOfBornNewAdapterViewHolder) convertView.getTag();
		}
		String start = items.get(position).get("data03");
		String end = items.get(position).get("data04");
		holder.name.setText(items.get(position).get("data01"));
		// Selecting the name view only has a visible effect when the layout gives it marquee
		// ellipsizing.
		holder.name.setSelected(true);
		holder.type.setText("生育病种");
		// A data03 value that passes StringUtils.isNotEmpty needs at least 8 characters. For
		// example, "20150301" is split into 2015, 03 and 01 with the unit characters between them.
		// Otherwise only the label is shown.
		holder.startdate
				.setText("启用日期:"
						+ (StringUtils.isNotEmpty(items.get(position).get("data03")) ? items
								.get(position).get("data03").substring(0, 4)
								+ "年"
								+ items.get(position).get("data03")
										.substring(4, 6)
								+ "月"
								+ items.get(position).get("data03")
										.substring(6, 8)
								+ "日" : ""));
		// Works like the start date, but the day takes everything from index 6 to the end of
		// data04. An empty end date falls back to a fixed far-future date.
		holder.enddate
				.setText("停用日期:"
						+ (StringUtils.isNotEmpty(items.get(position).get("data04")) ? items
								.get(position).get("data04").substring(0, 4)
								+ "年"
								+ items.get(position).get("data04")
										.substring(4, 6)
								+ "月"
								+ items.get(position).get("data04")
										.substring(6,
												items.get(position)
														.get("data04").length())
								+ "日" : "2999年12月31日"));
		// data05 must be present. Pipes become commas, which keeps the length, and then the last
		// two characters are cut off: "a|b||" becomes "a,b,,", and length 5 minus 2 leaves "a,b".
		holder.suit.setText("适用人群:"
				+ items.get(position).get("data05").replace("|", ",")
						.substring(0, items.get(position).get("data05").length()-2));
		return convertView;
	}

}
