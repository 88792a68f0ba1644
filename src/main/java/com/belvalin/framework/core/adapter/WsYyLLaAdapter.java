/*
 * Shows a list of string maps as rows, one per map, writing each map's "msg" value into the row
 * label. A row is inflated from the given layout only when no view is recycled, and its holder is
 * kept in the view tag so that reused rows skip the id lookups.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

public class WsYyLLaAdapter extends BaseAdapter {
	
	private int layoutId;
	private List<Map<String, String>>items ;
	private Context context;

	public WsYyLLaAdapter(Context context, int layoutId, List<Map<String, String>> items) {
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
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
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		WsYyLLaAdapter$ViewHolder holder;
		
		if (view == null) {
			view = LayoutInflater.from(context).inflate(layoutId,null);
			holder = new WsYyLLaAdapter$ViewHolder(view);
			view.setTag(holder);
		}else {
			holder = (WsYyLLaAdapter$ViewHolder) view.getTag();
		}
		// Every map must hold "msg", because a missing key gives null and toString then throws.
		holder.id_treenode_label.setText(items.get(position).get("msg").toString());
		holder.id_treenode_label.setVisibility(View.VISIBLE);
		return view;
		}

}
