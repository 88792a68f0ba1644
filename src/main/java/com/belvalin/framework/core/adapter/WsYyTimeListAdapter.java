/*
 * Shows string maps as rows that display "data01" and "data02" and color an order view by the
 * value of "data02". SimpleAdapter provides the count and item lookup over the same list. getView
 * inflates a row once, stores its holder in the tag and rebinds all fields when the row is reused.
 */
package com.belvalin.framework.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class WsYyTimeListAdapter extends SimpleAdapter {
	
	private Context context;
	private int layoutId;
	private List<Map<String, String>> items;
	
	public WsYyTimeListAdapter(Context context,int layoutId,List<Map<String, String>> items) {
		super(context, items, layoutId, null, null);
		
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		WsYyTimeListAdapter$ViewHolder holder = null;
		if(view != null){
			holder = (WsYyTimeListAdapter$ViewHolder)view.getTag();
		}else{
			
			view = inflater.inflate(layoutId, parent,false);
			
			holder = new WsYyTimeListAdapter$ViewHolder(view);
			
			view.setTag(holder);
		}
			holder.textView1.setText( items.get(position).get("data01") );
			holder.textView2.setText(items.get(position).get("data02"));
			// Only the exact string "0" gives gray, and any other value, null included, gives
			// yellow. Both branches set a background, so a recycled row always gets its color from
			// its current item.
			if("0".equals(items.get(position).get("data02"))){
				holder.buttonorder.setBackgroundResource(R.color.gray);
				
			}else{
				holder.buttonorder.setBackgroundResource(R.color.text_yellow1);
			}
			
		
		
		return view;
		
	}
	
	

}
