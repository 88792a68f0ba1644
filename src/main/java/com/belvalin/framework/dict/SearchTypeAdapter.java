package com.belvalin.framework.dict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * Reads items on every call, so entries appended to the shared list appear after
 * notifyDataSetChanged. Each row shows the entry's data02.
 */
public class SearchTypeAdapter extends BaseAdapter {
	private Context context;
    private List<Map<String,String>> items;
    private int resource;
	public SearchTypeAdapter(Context context, List<Map<String,String>> items,int resource) {
		this.context = context;
        this.items = items;
        this.resource = resource;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they carry no identity beyond the row's place in items.
        return position;
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
		if (convertView == null) {
			final LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.p_dict_listview, parent, false);
			// The holder is created only on inflation; recycled rows keep theirs in the tag.
			SearchTypeAdapterViewHolder holder = new SearchTypeAdapterViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Get the ViewHolder back to get fast access to the TextViews
		SearchTypeAdapterViewHolder holder = (SearchTypeAdapterViewHolder) convertView.getTag();
		// Bind the data efficiently with the holder
        holder.item_title.setText(items.get(position).get("data02"));
		return convertView;
	}

}
