/*
 * Shows maps of objects as rows of six text views in a fixed layout. A new row is inflated, its
 * six views are looked up once, and they are kept in a holder in the view tag. Each call then
 * writes the text of six keys from the map at that index.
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

public class ZhiJyAdapter extends BaseAdapter {
	 private List<Map<String, Object>> items;
	 private LayoutInflater inflater;

	 public ZhiJyAdapter(List<Map<String, Object>> items,
	   Context context) {
	  this.items = items;
	  inflater = LayoutInflater.from(context);
	 }
	 
	 @Override
	 public int getCount() {
	  return items.size();
	 }
	 
	 @Override
	 public Object getItem(int i) {
	  return items.get(i);
	 }
	 
	 @Override
	 public long getItemId(int i) {
	  return i;
	 }
	 
	 @Override
	 public View getView(int i, View view, ViewGroup viewGroup) {
	  ZhiJyAdapterViewHolder holder = null;
	  if (view == null) {
	   view = inflater.inflate(R.layout.jiuye_kunnan, null);
	   holder = new ZhiJyAdapterViewHolder(this);
	   holder.titleView = (TextView) view.findViewById(R.id.tename);
	   holder.dateView = (TextView) view.findViewById(R.id.tetype);
	   holder.statusView = (TextView) view.findViewById(R.id.tetime);
	   holder.typeView = (TextView) view.findViewById(R.id.tejindu);
	   holder.doctorView = (TextView) view.findViewById(R.id.tejieguo);
	   holder.hospitalView = (TextView) view.findViewById(R.id.tebohui);
	   view.setTag(holder);
	  } else {
	   holder = (ZhiJyAdapterViewHolder) view.getTag();
	  }
	  
	  
	  
	  // Keys map to views as follows: data02 to tename, data08 to tetype, data05 to tetime, data06
	  // to tejindu, data07 to tejieguo and data04 to tebohui. Every key needs a non-null value, or
	  // toString throws.
	  holder.titleView.setText(items.get(i).get("data02").toString());
	  holder.dateView.setText(items.get(i).get("data08").toString());
	  holder.statusView.setText(items.get(i).get("data05").toString());
	  holder.typeView.setText(items.get(i).get("data06").toString());
	  holder.doctorView.setText(items.get(i).get("data07").toString());
	  holder.hospitalView.setText(items.get(i).get("data04").toString());
	  return view;
	 }

}
