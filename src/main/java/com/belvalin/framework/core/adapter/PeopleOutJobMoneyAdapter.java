/*
 * Shows string-keyed maps in rows of the people_outjobmoney_one layout, with data01 to data04
 * copied unchanged into four TextViews. getView inflates a row and looks up its views only when no
 * recycled view is passed. It keeps a PeopleOutJobMoneyViewHolder in the tag for reuse.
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

public class PeopleOutJobMoneyAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * This is the caller's list, kept by reference. Call notifyDataSetChanged after changing it.
	 */
	private List<Map<String,Object>> items;
	
	public PeopleOutJobMoneyAdapter(List<Map<String,Object>> items,Context context){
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
		PeopleOutJobMoneyViewHolder holder;
		// Fresh rows are inflated once. Recycled rows bring their holder in the tag.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.people_outjobmoney_one, null);
			holder=new PeopleOutJobMoneyViewHolder(this);
			holder.text01=(TextView) convertView.findViewById(R.id.textView03);
			holder.text02=(TextView) convertView.findViewById(R.id.textView13);
			holder.text03=(TextView) convertView.findViewById(R.id.textView23);
			holder.text04=(TextView) convertView.findViewById(R.id.textView33);
			convertView.setTag(holder);
		}else{
			holder=(PeopleOutJobMoneyViewHolder) convertView.getTag();
		}
		// Keys data01 to data04 must be present and non-null, or toString throws.
		holder.text01.setText(items.get(position).get("data01").toString());
		holder.text02.setText(items.get(position).get("data02").toString());
		holder.text03.setText(items.get(position).get("data03").toString());
		holder.text04.setText(items.get(position).get("data04").toString());
		return convertView;
	}

}
