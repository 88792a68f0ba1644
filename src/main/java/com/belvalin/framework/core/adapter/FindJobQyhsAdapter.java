/*
 * Shows a list of RelationDTO items as rows of the given layout, writing three of each item's
 * values into the row's TextViews. getView reuses a recycled row through the holder kept in its
 * tag, or it inflates a new row and builds a holder for it. In both cases it then binds the item
 * at that position.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.RelationDTO;

import java.text.SimpleDateFormat;
import java.util.List;

public class FindJobQyhsAdapter extends ArrayAdapter<RelationDTO> {
	private int layoutResId;
	private Context context;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public FindJobQyhsAdapter(Context context, int resource,
			List<RelationDTO> object) {
		super(context, resource, object);
		layoutResId = resource;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RelationDTO relationDTO = getItem(position);

		FindJobQyhsAdapter$ViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		// A non-null convertView is assumed to come from this method, so its tag already holds a
		// FindJobQyhsAdapter$ViewHolder.
		if (convertView != null) {
			viewHolder = (FindJobQyhsAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutResId, parent, false);
			viewHolder = new FindJobQyhsAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		// All three views are rewritten on every call, so a recycled row keeps none of the
		// previous item's text.
		viewHolder.dwclsj.setText(relationDTO.getDwclsj());
		viewHolder.hfudw.setText(relationDTO.getDwmc());
		viewHolder.dwhs.setText(relationDTO.getDwhs());
		return convertView;
	}
}
