package com.belvalin.framework.dict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;
import java.util.Map;

/**
 * The row count and each row's text both come from items; ArrayAdapter's own list is left empty
 * by this constructor.
 */
public class SearchNewAdapter extends ArrayAdapter<List<Map<String,String>>> {
	private Context context;
    private List<Map<String,String>> items;
	public SearchNewAdapter(Context context,int textViewResourceId, List<Map<String,String>> items) {
		super(context, textViewResourceId);
		this.context = context;
        this.items = items;
    }

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
		if (convertView == null) {
			final LayoutInflater inflater = LayoutInflater.from(context);
			// Each row shows the entry's data02.
			convertView = inflater.inflate(R.layout.p_dict_listview, parent, false);
			SearchNewAdapterViewHolder holder = new SearchNewAdapterViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Get the ViewHolder back to get fast access to the TextViews
		SearchNewAdapterViewHolder holder = (SearchNewAdapterViewHolder) convertView.getTag();
		// Bind the data efficiently with the holder
        holder.item_title.setText(items.get(position).get("data02"));
		return convertView;
	}

    /**
     * Delegates unchanged to ArrayAdapter.
     */
    @Override
    public List<Map<String, String>> getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getPosition(List<Map<String, String>> item) {
        return super.getPosition(item);
    }
}
