package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.TrainType;

import java.util.List;

/**
 * Lists TrainType entries by getValue(). The row layout given must hold a TextView
 * job_position_name.
 */
public class TrainSelectProAdapter extends ArrayAdapter<TrainType> {
	private int layoutId;
	private Context context;

	public TrainSelectProAdapter(Context context, int layoutId, List<TrainType> list) {
		super(context, layoutId, list);
		this.layoutId = layoutId;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TrainType item = getItem(position);
		ViewHolder holder;
		// Reused rows already hold their ViewHolder in the tag.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		holder.item_title.setText(item.getValue());
		return convertView;
	}

	static class ViewHolder {
		TextView item_title;

		ViewHolder(View convertView) {
			item_title = (TextView) convertView.findViewById(R.id.job_position_name);
		}
	}
}
