/*
 * Shows string-keyed maps in rows of the people_filesmanagement_one layout, with one TextView for
 * each of data01 to data04. A row is inflated and its views are looked up only when no recycled
 * view is passed. After that, the PeopleFileManagerViewHolder kept in the row's tag is reused.
 * addItem appends to the same list that getCount and getView read.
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

public class PeopleFileManagerAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * This is the caller's list, kept by reference, so addItem also changes it for the caller.
	 */
	private List<Map<String,Object>> items;
	
	public PeopleFileManagerAdapter(List<Map<String,Object>> items,Context context){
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PeopleFileManagerViewHolder holder;
		// Only a fresh row needs inflating and lookups. The tag carries the holder into later
		// reuse.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.people_filesmanagement_one, null);
			holder=new PeopleFileManagerViewHolder(this);
			holder.text01=(TextView) convertView.findViewById(R.id.textView03);
			holder.text02=(TextView) convertView.findViewById(R.id.textView13);
			holder.text03=(TextView) convertView.findViewById(R.id.textView23);
			holder.text04=(TextView) convertView.findViewById(R.id.textView33);
			convertView.setTag(holder);
		}else{
			holder=(PeopleFileManagerViewHolder) convertView.getTag();
		}
		// data01 to data04 must be non-null, one for each of the four views.
		holder.text01.setText(items.get(position).get("data01").toString());
		holder.text02.setText(items.get(position).get("data02").toString());
		holder.text03.setText(items.get(position).get("data03").toString());
		holder.text04.setText(items.get(position).get("data04").toString());
		return convertView;
	}
	
	/**
	 * Appends without notifying the list view, so the new row appears only after
	 * notifyDataSetChanged.
	 */
	public void addItem(Map<String,Object> item){
		items.add(item);
	}

}
