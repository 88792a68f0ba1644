/*
 * Binds an ArrayList of strings to list rows, one text per row. Rows are inflated from the given
 * layout only when no recycled view is offered; otherwise the holder found in the recycled view's
 * tag supplies the text view to update.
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

import java.util.ArrayList;

public class JyGjMyListAdapter extends ArrayAdapter<String> {
	private ArrayList<String> items;
	private int layoutResource;
	private Context context;

	/**
	 * Requires an ArrayList rather than any List; ArrayAdapter works on the same instance, so
	 * items added or removed through the adapter are seen by getView too.
	 */
	public JyGjMyListAdapter(Context context, int layoutResource, ArrayList<String> items) {
		super(context, layoutResource, items);
		this.context = context;
		this.layoutResource = layoutResource;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater layoutInflator = LayoutInflater.from(context);
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = layoutInflator.inflate(layoutResource, parent, false);
			holder = new ViewHolder(convertView);
			// Storing the holder in the tag lets later calls for this recycled row skip inflation
			// and view lookups.
			convertView.setTag(holder);
		}
		holder.text_hold.setText(items.get(position).toString());
		return convertView;

	}

	static class ViewHolder {
		@InjectView(R.id.text_hold) TextView text_hold;

		public ViewHolder(View view) {
			// Injection looks up text_hold in the row, so the layout passed to the adapter must
			// contain that id.
			ButterKnife.inject(this, view);
		}
	}

}
