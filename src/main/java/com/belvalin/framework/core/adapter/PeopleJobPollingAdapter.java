/*
 * Shows string-keyed maps in rows of the people_jobpolling_one layout, with five TextViews per
 * row. data02 to data05 are shown as they are. data01 is shown without its first five characters,
 * or as the placeholder 无 when it has five or fewer. getView reuses rows through a
 * PeopleJobPollingViewHolder kept in the tag, and logs each data01 value it binds.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class PeopleJobPollingAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Map<String,Object>> items;
	
	public PeopleJobPollingAdapter(List<Map<String,Object>> items,Context context){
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
		PeopleJobPollingViewHolder holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.people_jobpolling_one, null);
			holder=new PeopleJobPollingViewHolder(this);
			holder.text01=(TextView) convertView.findViewById(R.id.textView1);
			holder.text02=(TextView) convertView.findViewById(R.id.textView13);
			holder.text03=(TextView) convertView.findViewById(R.id.textView23);
			holder.text04=(TextView) convertView.findViewById(R.id.textView33);
			holder.text05=(TextView) convertView.findViewById(R.id.textView43);
			convertView.setTag(holder);
		}else{
			holder=(PeopleJobPollingViewHolder) convertView.getTag();
		}
		// i is the full length of data01, used as the end index of the substring.
		int i=items.get(position).get("data01").toString().length();
		// Logs the raw data01 value on every bind, at error level, under the tag lenth.
		Log.e("lenth", items.get(position).get("data01").toString());
		String jishu="无";
		// Only values longer than five characters are cut, so "abcdefgh" shows as "fgh". A value
		// of exactly five characters keeps the placeholder.
		if(items.get(position).get("data01").toString().length()>5){
			jishu=items.get(position).get("data01").toString().substring(5,i);
		}
		holder.text01.setText(jishu);
		// data02 to data05 must be present and non-null, or toString throws.
		holder.text02.setText(items.get(position).get("data02").toString());
		holder.text03.setText(items.get(position).get("data03").toString());
		holder.text04.setText(items.get(position).get("data04").toString());
		holder.text05.setText(items.get(position).get("data05").toString());
		return convertView;
	}

}
