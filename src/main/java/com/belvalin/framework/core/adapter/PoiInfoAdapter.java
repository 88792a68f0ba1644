/*
 * Turns a list of map-search PoiInfo results into rows. Each row is inflated from the given layout
 * only when no recycled view is offered, and its two text views are cached in a ViewHolder tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.belvalin.framework.core.R;

import java.util.List;

/**
 * Rows of nearby places found by the map search, each showing the place's name and address.
 */
public class PoiInfoAdapter extends ArrayAdapter<PoiInfo> {
	private Context context;
	/**
	 * The layout passed in must hold poi_name and poi_address.
	 */
	private int layoutId;

	public PoiInfoAdapter(Context context, int resource, List<PoiInfo> objects) {
		super(context, resource, objects);
		this.context = context;
		this.layoutId = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PoiInfo poi = getItem(position);
		ViewHolder holder;
		// A recycled row already carries its ViewHolder, so findViewById runs only when a row is
		// first inflated.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.poi_name);
			holder.address = (TextView) convertView.findViewById(R.id.poi_address);
			convertView.setTag(holder);
		}
		// PoiInfo's public name and address fields are set straight into the cached views.
		holder.name.setText(poi.name);
		holder.address.setText(poi.address);
		return convertView;
	}

	static class ViewHolder {
		TextView name;
		TextView address;
	}
}
