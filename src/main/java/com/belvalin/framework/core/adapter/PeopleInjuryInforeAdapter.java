/*
 * Shows string-keyed maps in rows of the people_injury_one layout, copying data01 to data06
 * unchanged into six TextViews. getView inflates a row and finds its views only when no recycled
 * view is passed. It keeps a PeopleInjuryInforeViewHolder in the row's tag and rebinds all six
 * texts on each call.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class PeopleInjuryInforeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * This is the caller's list, kept by reference. getCount must match what the list view last
	 * saw, so notify after changes.
	 */
	private List<Map<String,Object>> items;
	
	public PeopleInjuryInforeAdapter(List<Map<String,Object>> items,Context context){
		this.items=items;
		this.inflater=LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		// Ids are plain positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PeopleInjuryInforeViewHolder holder;
		// Fresh rows are inflated and their views looked up. Recycled rows reuse the holder from
		// their tag.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.people_injury_one, null);
			holder=new PeopleInjuryInforeViewHolder(this);
			holder.text01=(TextView) convertView.findViewById(R.id.textView03);
			holder.text02=(TextView) convertView.findViewById(R.id.textView13);
			holder.text03=(TextView) convertView.findViewById(R.id.textView23);
			holder.text04=(TextView) convertView.findViewById(R.id.textView33);
			holder.text05=(TextView) convertView.findViewById(R.id.textView43);
			holder.text06=(TextView) convertView.findViewById(R.id.textView53);
			convertView.setTag(holder);
		}else{
			holder=(PeopleInjuryInforeViewHolder) convertView.getTag();
		}
		// Keys data01 to data06 must be present and non-null, or toString throws
		// NullPointerException.
		holder.text01.setText(items.get(position).get("data01").toString());
		holder.text02.setText(items.get(position).get("data02").toString());
		holder.text03.setText(items.get(position).get("data03").toString());
		holder.text04.setText(items.get(position).get("data04").toString());
		holder.text05.setText(items.get(position).get("data05").toString());
		holder.text06.setText(items.get(position).get("data06").toString());
		return convertView;
	}

}
