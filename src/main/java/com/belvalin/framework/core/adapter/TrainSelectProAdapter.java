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
 * Pick list of training types (TrainType entries), by label: one row of the given layout an entry, its text in job_position_name.
 */
public class TrainSelectProAdapter extends ArrayAdapter<TrainType> {

	private final int layoutId;

	public TrainSelectProAdapter(Context context, int layoutId, List<TrainType> list) {
		super(context, layoutId, list);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		}
		((TextView) convertView.findViewById(R.id.job_position_name)).setText(getItem(position).getValue());
		return convertView;
	}
}
