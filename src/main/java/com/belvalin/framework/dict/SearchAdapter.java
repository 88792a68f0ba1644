package com.belvalin.framework.dict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter for SearchDictActivity. ArrayAdapter keeps the list it is given, so later additions to
 * that list show once notifyDataSetChanged is called.
 */
public class SearchAdapter extends ArrayAdapter<SearchBean> {
	private Context context;

	public SearchAdapter(Context context, List<SearchBean> items) {
		super(context, R.layout.p_dict_listview, items);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        SearchBean item = getItem(position);
		// Check if an existing view is being reused, otherwise inflate the view
		if (convertView == null) {
			final LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.p_dict_listview, parent, false);
			// The holder is created only on inflation; a recycled row already carries one in its
			// tag.
			SearchAdapterViewHolder holder = new SearchAdapterViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Get the ViewHolder back to get fast access to the TextViews
		SearchAdapterViewHolder holder = (SearchAdapterViewHolder) convertView.getTag();
		// Bind the data efficiently with the holder
        holder.item_title.setText(item.getValue());
		return convertView;
	}
}
