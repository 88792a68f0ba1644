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
		if(convertView==null){
			// With a null parent, the row root's own layout parameters are not applied.
			convertView=inflater.inflate(2130903316, null);
			holder=new PeopleEndowmentInsurenceViewHolder(this);
			holder.text01=(TextView) convertView.findViewById(2131362199);
			holder.text02=(TextView) convertView.findViewById(2131362765);
			holder.text03=(TextView) convertView.findViewById(2131362766);
			holder.text04=(TextView) convertView.findViewById(2131362767);
			holder.text05=(TextView) convertView.findViewById(2131362768);
			holder.text06=(TextView) convertView.findViewById(2131362769);
			holder.text07=(TextView) convertView.findViewById(2131362770);
			convertView.setTag(holder);
		}else{
			holder=(PeopleEndowmentInsurenceViewHolder) convertView.getTag();
		}
		// Keys data01 to data07 must all map to non-null values, because toString is called on
		// each.
		holder.text01.setText(items.get(position).get("data01").toString());
		holder.text02.setText(items.get(position).get("data02").toString());
		holder.text03.setText(items.get(position).get("data03").toString());
		holder.text04.setText(items.get(position).get("data04").toString());
		holder.text05.setText(items.get(position).get("data05").toString());
		String data06=items.get(position).get("data06").toString();
		// Keeps the first five and last four characters around nine asterisks, e.g.
		// "ABCDE12345WXYZ" becomes "ABCDE*********WXYZ". Values shorter than five characters
		// throw.
		data06=data06.substring(0, 5)+"*********"+data06.substring(data06.length()-4,data06.length());
		holder.text06.setText(data06);
		holder.text07.setText(items.get(position).get("data07").toString());
		return convertView;
	}

}
