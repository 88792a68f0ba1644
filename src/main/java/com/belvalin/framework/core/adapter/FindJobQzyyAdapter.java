/*
 * Lists DictBean entries one per row and shows only each entry's value text; rows are recycled
 * through a holder stored in the view's tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.DictBean;

import java.util.List;

public class FindJobQzyyAdapter extends ArrayAdapter {
	private int layoutResId;
	private Context context;

	public FindJobQzyyAdapter(Context context, int resource, List<DictBean> object) {
		super(context, resource, object);
		layoutResId = resource;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The raw ArrayAdapter returns Object, so the item must be cast. The cast holds for the
		// DictBean list given to the constructor, but anything else added through the raw type
		// would throw ClassCastException here.
		DictBean dictBean = (DictBean) getItem(position);
		FindJobQzyyAdapter$ViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		if (convertView != null) {
			viewHolder = (FindJobQzyyAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutResId, parent, false);
			viewHolder = new FindJobQzyyAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		viewHolder.item_title.setText(dictBean.getValue());
		return convertView;
	}

}
