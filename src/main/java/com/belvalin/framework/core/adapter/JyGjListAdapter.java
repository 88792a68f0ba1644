/*
 * Shows a list of strings, one per row. Each row layout is inflated once, its ButterKnife-bound
 * text view is cached in a holder stored in the view tag, and the item's text is set on every call
 * to getView.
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

import java.util.List;

public class JyGjListAdapter extends ArrayAdapter<String> {
	private List<String> items;
	private int layoutResource;
	private Context context;

	public JyGjListAdapter(Context context, int layoutResource,
			List<String> items) {
		// The list is handed to ArrayAdapter, which uses it for the count and item lookups, and is
		// also kept here for getView.
		super(context, layoutResource, items);
		this.context = context;
		this.layoutResource = layoutResource;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater layoutInflator = LayoutInflater.from(context);
		// A non-null convertView was inflated and tagged by this method earlier, so the cast
		// relies on that tag.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = layoutInflator.inflate(layoutResource, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Calling toString on the element throws NullPointerException if the list contains null.
		holder.text_hold.setText(items.get(position).toString());
		return convertView;

	}

	static class ViewHolder {
		@InjectView(R.id.text_hold) TextView text_hold;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
