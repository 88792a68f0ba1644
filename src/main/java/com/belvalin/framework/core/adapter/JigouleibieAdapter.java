/*
 * Lists TrainType entries by their value text, with one TextView per row. The row layout is the
 * resource given to the constructor, and recycled rows are reused through the ViewHolder stored in
 * their tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.qdzsrs.model.TrainType;

import java.util.List;

public class JigouleibieAdapter extends ArrayAdapter {
	private int layoutId;
	private Context context;

	public JigouleibieAdapter(Context context, int jigouleixing, List<TrainType> list) {
		super(context, jigouleixing, list);
		this.layoutId = jigouleixing;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The raw ArrayAdapter returns Object from getItem; the constructor's list parameter is
		// typed TrainType, so the cast holds.
		TrainType type = (TrainType) getItem(position);
		ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView != null) {
			// The tag was set to this holder when the row was inflated, so recycling skips the
			// ButterKnife lookup.
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Only the value text is shown; the item's other fields stay reachable through getItem.
		holder.item_title.setText(type.getValue());
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.item_title)
		TextView item_title;

		public ViewHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}
	}
}
