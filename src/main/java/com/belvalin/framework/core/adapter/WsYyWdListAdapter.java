/*
 * Shows string maps as rows with five text fields, taken from keys "data02" to "data06", and a
 * btn_qxyy view whose visibility follows "data07". SimpleAdapter supplies the count and item
 * lookup over the same list. getView inflates each row once, stores its holder in the tag, and
 * rewrites the text fields when the row is reused.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class WsYyWdListAdapter extends SimpleAdapter {
	
	private Context context;
	private int layoutId;
	private List<Map<String, String>> items;
	
	public WsYyWdListAdapter(Context context,int layoutId,List<Map<String, String>> items){
		super(context, items, layoutId, null, null);
		
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		LayoutInflater inflater = LayoutInflater.from(context);
		WsYyWdListAdapter$ViewHolder holder = null;
		if(view != null){
			holder = (WsYyWdListAdapter$ViewHolder)view.getTag();
		}else{
			
			view = inflater.inflate(layoutId, parent,false);
			
			holder = new WsYyWdListAdapter$ViewHolder(view);
			
			view.setTag(holder);
		}
			// Through the holder, data02 goes to texttype, data03 to textcard, data04 to texttime,
			// data05 to textsmalltime and data06 to textsta.
			holder.textView1.setText( items.get(position).get("data02") );
			holder.textView2.setText(items.get(position).get("data03"));
			holder.textView3.setText(items.get(position).get("data04"));
			holder.textView4.setText(items.get(position).get("data05"));
			holder.textView5.setText(items.get(position).get("data06"));
			
			// Only a "data07" value of exactly "0" hides btn_qxyy and "1" shows it; the visibility
			// is not changed for other values.
			if("0".equals(items.get(position).get("data07"))){
				holder.btn_qxyy.setVisibility(View.GONE);
			}else if("1".equals(items.get(position).get("data07"))){
				holder.btn_qxyy.setVisibility(View.VISIBLE);
			}
		
		return view;
		
	}

}
