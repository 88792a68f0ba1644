/*
 * Shared row binder for record queries. Subclasses pass a row layout, map keys and text-view ids,
 * and getView copies each key's value into the view at the same index. The views are found once
 * per inflated row and kept as a TextView array in that row's tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Rows of a record query ({dataNN} maps): each row's values of the given keys shown in the row
 * layout's text views of the same place.
 */
public class RecordRowAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<Map<String, Object>> items;
	private final int layout;
	private final String[] keys;
	/**
	 * Only the first keys.length entries are bound, so views must hold at least as many ids as
	 * keys.
	 */
	private final int[] views;

	public RecordRowAdapter(List<Map<String, Object>> items, Context context, int layout, String[] keys, int[] views) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.layout = layout;
		this.keys = keys;
		this.views = views;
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
			convertView = inflater.inflate(layout, null);
			holder = new TextView[views.length];
			for (int i = 0; i < views.length; i++) {
				holder[i] = (TextView) convertView.findViewById(views[i]);
			}
			convertView.setTag(holder);
		} else {
			holder = (TextView[]) convertView.getTag();
		}
		Map<String, Object> item = items.get(position);
		for (int i = 0; i < keys.length; i++) {
			// String.valueOf turns a missing key or a null value into the text "null".
			holder[i].setText(String.valueOf(item.get(keys[i])));
		}
		return convertView;
	}
}
