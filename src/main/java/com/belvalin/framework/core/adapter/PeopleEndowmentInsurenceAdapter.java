/*
 * Shows a list of string-keyed maps in rows of the people_yanglao_ layout, copying data01 to
 * data07 into seven TextViews. getView inflates a row only when no recycled view is passed, and
 * stores a PeopleEndowmentInsurenceViewHolder in its tag. On every bind it reads the row's map
 * again. data06 is shown masked, keeping only its first five and last four characters.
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

public class PeopleEndowmentInsurenceAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * This is the caller's list, kept by reference. Changes to it appear only after
	 * notifyDataSetChanged.
	 */
	private List<Map<String,Object>> items;
	
	public PeopleEndowmentInsurenceAdapter(List<Map<String,Object>> items,Context context){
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
		PeopleEndowmentInsurenceViewHolder holder;
		// Views are looked up once per inflated row. A recycled row gets them back from its tag.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.people_yanglao_, null);
			holder=new PeopleEndowmentInsurenceViewHolder(this);
			holder.text01=(TextView) convertView.findViewById(R.id.textView03);
			holder.text02=(TextView) convertView.findViewById(R.id.textView13);
			holder.text03=(TextView) convertView.findViewById(R.id.textView23);
			holder.text04=(TextView) convertView.findViewById(R.id.textView33);
			holder.text05=(TextView) convertView.findViewById(R.id.textView43);
			holder.text06=(TextView) convertView.findViewById(R.id.textView53);
			holder.text07=(TextView) convertView.findViewById(R.id.textView63);
			convertView.setTag(holder);
		}else{
			holder=(PeopleEndowmentInsurenceViewHolder) convertView.getTag();
		}
		// Each key from data01 to data07 must be present and non-null, or toString throws
		// NullPointerException.
		holder.text01.setText(items.get(position).get("data01").toString());
		holder.text02.setText(items.get(position).get("data02").toString());
		holder.text03.setText(items.get(position).get("data03").toString());
		holder.text04.setText(items.get(position).get("data04").toString());
		holder.text05.setText(items.get(position).get("data05").toString());
		String data06=items.get(position).get("data06").toString();
		// Keeps the first five and last four characters around nine asterisks, so "abcdefghijk"
		// becomes "abcde*********hijk". A value shorter than five characters throws
		// StringIndexOutOfBoundsException.
		data06=data06.substring(0, 5)+"*********"+data06.substring(data06.length()-4,data06.length());
		holder.text06.setText(data06);
		holder.text07.setText(items.get(position).get("data07").toString());
		return convertView;
	}

}
