package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvalin.framework.core.R;

import java.util.List;

/**
 * A picker list showing each item's name. The row layout given must hold a TextView
 * job_position_name.
 */
public abstract class NamedItemAdapter<T> extends ArrayAdapter<T> {
	private int layoutId;
	private Context context;

	public NamedItemAdapter(Context context, int layoutId, List<T> list) {
		super(context, layoutId, list);
		this.layoutId = layoutId;
		this.context = context;
	}

	/** The name shown for the item. */
	protected abstract String name(T item);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		T item = getItem(position);
		TextView title;
		// Reused rows already hold their title view in the tag.
		if (convertView != null) {
			title = (TextView) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
			title = (TextView) convertView.findViewById(R.id.job_position_name);
			convertView.setTag(title);
		}
		title.setText(name(item));
		return convertView;
	}
}
