/*
 * Shows string maps as rows whose only text is each map's "data04" value. SimpleAdapter handles
 * the count and item lookup on the same list. getView inflates each row once and keeps its holder
 * in the view tag, so a reused row only gets its label rewritten.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class WsYyTypeAdapter extends SimpleAdapter {
	
	private Context context;
	private int layoutId;
	private List<Map<String, String>> items;
	
	public WsYyTypeAdapter(Context context,int layoutId,List<Map<String, String>> items) {
		super(context, items, layoutId, null, null);
		
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		WsYyTypeAdapter$ViewHolder holder = null;
		if(view != null){
			holder = (WsYyTypeAdapter$ViewHolder)view.getTag();
		}else{
			
			view = inflater.inflate(layoutId, parent,false);
			
			holder = new WsYyTypeAdapter$ViewHolder(view);
			
			view.setTag(holder);
		}
			holder.text_hold1.setText( items.get(position).get("data04") );
			 
		return view;
		
	}
	
	

}
