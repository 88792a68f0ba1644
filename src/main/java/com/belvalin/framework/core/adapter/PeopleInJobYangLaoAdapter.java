/*
 * Shows string-keyed maps in rows of the people_injobyanglao_one layout, with eight TextViews per
 * row. getView inflates and looks up views only for fresh rows, keeping a
 * PeopleInJobYangLaoViewHolder in the tag. On every bind it copies data01 to data08 from the row's
 * map. All values are shown unchanged.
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

public class PeopleInJobYangLaoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * This is the caller's list, kept by reference. getCount and getView read it directly, so
	 * after changing it, call notifyDataSetChanged.
	 */
	private List<Map<String,Object>> items;
	
	public PeopleInJobYangLaoAdapter(List<Map<String,Object>> items,Context context){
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
		// Ids are plain positions, not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PeopleInJobYangLaoViewHolder holder;
		// A non-null convertView was built by this method, so its tag already holds the holder.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.people_injobyanglao_one, null);
			holder=new PeopleInJobYangLaoViewHolder(this);
			// The views in order take text01 to text08; each field takes the data key with its
			// own number.
			holder.text01=(TextView) convertView.findViewById(R.id.textView1);
			holder.text02=(TextView) convertView.findViewById(R.id.textView13);
			holder.text03=(TextView) convertView.findViewById(R.id.textView23);
			holder.text04=(TextView) convertView.findViewById(R.id.textView33);
			holder.text05=(TextView) convertView.findViewById(R.id.textView43);
			holder.text06=(TextView) convertView.findViewById(R.id.textView53);
			holder.text07=(TextView) convertView.findViewById(R.id.textView63);
			holder.text08=(TextView) convertView.findViewById(R.id.textView73);
			convertView.setTag(holder);
		}else{
			holder=(PeopleInJobYangLaoViewHolder) convertView.getTag();
		}
		// All eight keys must be present and non-null, or toString throws. The calls are
		// independent, so their order has no effect.
		holder.text01.setText(items.get(position).get("data01").toString());
		holder.text02.setText(items.get(position).get("data02").toString());
		holder.text03.setText(items.get(position).get("data03").toString());
		holder.text08.setText(items.get(position).get("data08").toString());
		holder.text06.setText(items.get(position).get("data06").toString());
		holder.text04.setText(items.get(position).get("data04").toString());
		holder.text05.setText(items.get(position).get("data05").toString());
		holder.text07.setText(items.get(position).get("data07").toString());
		return convertView;
	}

}
