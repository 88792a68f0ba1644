/*
 * Adapter that shows each JzFwAdress in the activity's address list as one row holding its title.
 * Rows are inflated from the given layout and carry their ViewHolder as the view tag, so a
 * recycled row reuses its bound TextView.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;

import java.util.List;

class FindJzadressActivity$MyAdapter extends ArrayAdapter<JzFwAdress> {
	final FindJzadressActivity activity;
	private Context context;
	private int layoutResId;
	/**
	 * This is the very list passed in, which is the activity's addressList, so refills by the
	 * response handler change what this adapter reads.
	 */
	private List<JzFwAdress> items;

	public FindJzadressActivity$MyAdapter(
			FindJzadressActivity activity2,
			Context context,
			int textViewResourceId,
			List<JzFwAdress> listItems
	) {
		super(context, textViewResourceId, listItems);
		this.activity = activity2;
		this.layoutResId = textViewResourceId;
		this.context = context;
		this.items = listItems;
	}

	public View getView(
			int position,
			View convertView,
			ViewGroup parent
	) {
		JzFwAdress adressItem = (JzFwAdress) this.items.get(position);
		LayoutInflater inflater = LayoutInflater.from(this.context);
		FindJzadressActivity$MyAdapter$ViewHolder holder;
		// Recycled rows were created by the else branch below, which set their tag, so this cast
		// finds the holder.
		if (convertView != null) {
			holder = (FindJzadressActivity$MyAdapter$ViewHolder) convertView.getTag();
		} else {
			// Passing parent with attachToRoot false gives the row the parent's layout params
			// without adding it to the parent.
			convertView = inflater.inflate(this.layoutResId, parent, false);
			holder = new FindJzadressActivity$MyAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		}
		holder.item_title.setText(adressItem.getTitle());
		return convertView;
	}
}
