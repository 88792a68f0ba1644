/*
 * Shows SpinnerBean entries by their getValue text, one title view per row. Unlike the sibling
 * adapters it keeps no list of its own: getView takes each bean from ArrayAdapter's getItem and
 * casts it, so every item must be a SpinnerBean. Row views are reused through a holder stored in
 * their tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

import java.util.List;

public class BiyeSpinnerAdapter extends ArrayAdapter  {

	private int layoutResId;
	private Context context;

	public BiyeSpinnerAdapter(Context context, int layoutResId, List<SpinnerBean> objects) {
		super(context, layoutResId, objects);
		this.context = context;
		this.layoutResId = layoutResId;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		BiyeSpinnerAdapter$ViewHolder viewHolder;
		SpinnerBean item = (SpinnerBean) getItem(position);
		LayoutInflater li = LayoutInflater.from(context);
		if (view != null) {
			viewHolder = (BiyeSpinnerAdapter$ViewHolder) view.getTag();
		} else {
			view = li.inflate(layoutResId, viewGroup, false);
			viewHolder = new BiyeSpinnerAdapter$ViewHolder(view);
			view.setTag(viewHolder);
		}
		viewHolder.sbcard_item_title.setText(item.getValue());
		return view;
	}

}
