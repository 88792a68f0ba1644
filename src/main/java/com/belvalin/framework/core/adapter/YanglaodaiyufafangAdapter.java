/*
 * Shows maps of objects as rows of three text views filled from "data02", "data01" and "data03" of
 * each map. The row layout is fixed and is inflated only for new rows. The three views are found
 * by id once and cached in a holder stored in the view's tag, so a recycled row only has its texts
 * reset.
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

public class YanglaodaiyufafangAdapter extends BaseAdapter {
	private List<Map<String, Object>> items;
	 private LayoutInflater inflater;
	 
	 public YanglaodaiyufafangAdapter(List<Map<String, Object>> items,
			  Context context) {
			  this.items = items;
			  inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
	
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		YanglaodaiyufafangAdapterViewHolder holder = null;
		 if (convertView == null) {
		 	convertView = inflater.inflate(R.layout.people_yanglaodaiyufafang, null);
			holder = new YanglaodaiyufafangAdapterViewHolder(this);
		 	holder.titleView = (TextView) convertView.findViewById(R.id.textView1);
			holder.nameView =(TextView) convertView.findViewById(R.id.textView33);
			holder.detailView = (TextView) convertView.findViewById(R.id.textView53);
		    convertView.setTag(holder);
		 } else {
			 //引用缓存
			 holder = (YanglaodaiyufafangAdapterViewHolder) convertView.getTag();
		 }
		 
		 // Each map must hold all three keys with non-null values, because toString on a missing
		 // value throws NullPointerException. Any object type works, and its toString text is what
		 // appears.
		 holder.titleView.setText(items.get(position).get("data02").toString());
		 holder.nameView.setText(items.get(position).get("data01").toString());
		 holder.detailView.setText(items.get(position).get("data03").toString());
		  return convertView;
	}

}
