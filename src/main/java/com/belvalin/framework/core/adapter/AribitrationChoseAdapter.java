/*
 * Shows Aa10DTO entries, one TextView per row filled with the entry's getAaa103 value. Rows are
 * inflated once and then reused, with their holder kept in the view's tag; items is the same list
 * passed to ArrayAdapter, and the count, item lookup and binding all read it.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;

import java.util.List;

public class AribitrationChoseAdapter extends ArrayAdapter {

	private int layoutResId;
	private Context context;
	private List<Aa10DTO> items;

	public AribitrationChoseAdapter(Context context, int layoutResId, List items) {
		super(context, layoutResId, items);
		this.layoutResId = layoutResId;
		this.context = context;
		this.items = items;
	}

	@Override
	public Object getItem(int position) {
		return getDtoAt(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public Aa10DTO getDtoAt(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they follow the row and not the entry when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		AribitrationChoseAdapter$ViewHolder viewHolder;
		Aa10DTO item = items.get(position);
		LayoutInflater li = LayoutInflater.from(context);
		if (view != null) {
			viewHolder = (AribitrationChoseAdapter$ViewHolder) view.getTag();
		} else {
			view = li.inflate(layoutResId, viewGroup, false);
			viewHolder = new AribitrationChoseAdapter$ViewHolder(this, view);
			view.setTag(viewHolder);
		}
		viewHolder.item_title.setText(item.getAaa103());
		return view;
	}

}
