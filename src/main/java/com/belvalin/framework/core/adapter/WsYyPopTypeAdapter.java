/*
 * Shows string maps as rows whose label text is each map's "data04" value. SimpleAdapter supplies
 * the count and item lookup from the same list. Because getView is overridden, SimpleAdapter's own
 * from/to binding, passed here as null, is not used. Rows are inflated against the parent and
 * recycled through a view holder stored in the tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class WsYyPopTypeAdapter extends SimpleAdapter {
	
	private Context context;
	private int layoutId;
	private List<Map<String, String>> items;
	private List<Boolean> checkedStates;
	
	public WsYyPopTypeAdapter(Context context,int layoutId,List<Map<String, String>> items,List<Boolean> checkedStates) {
		super(context, items, layoutId, null, null);
		
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		this.checkedStates = checkedStates;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		LayoutInflater inflater = LayoutInflater.from(context);
		WsYyPopTypeAdapter$ViewHolder holder = null;
		if(view != null){
			holder = (WsYyPopTypeAdapter$ViewHolder)view.getTag();
		}else{
			
			view = inflater.inflate(layoutId, parent,false);
			
			holder = new WsYyPopTypeAdapter$ViewHolder(view);
			
			view.setTag(holder);
		}
			holder.text_hold1.setText( items.get(position).get("data04") );
		
		
		return view;
	}

}
