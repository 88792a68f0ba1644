/*
 * Fills the same kind of row as a KA03DTO list, but each row's values come from a string map in
 * the list held here. Count, item and id are all read straight from that list by position. Each
 * field is shown with a label, the ratio is parsed as a whole number and scaled by 100, and the
 * group text has " | " turned into commas.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

import java.util.List;
import java.util.Map;

/**
 * Adapter over a list of string maps. Each row reads the keys data01 to data05.
 */
public class SearchItemNewAdapter extends BaseAdapter {
	private int layoutId;
	private Context context;
	/**
	 * The caller's list is kept as passed, so the adapter shows whatever that list holds each time
	 * it is redrawn.
	 */
	private List<Map<String, String>> dataList;

	public  SearchItemNewAdapter(Context context,
			List<Map<String, String>> dataList, int layoutId) {
			this.context = context;
			this.dataList = dataList;
			this.layoutId =layoutId;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row's position doubles as its id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		
		// 判断是否已经实例化
		if (convertView == null) {
			// 为item实例化布局
			convertView = LayoutInflater.from(context).inflate(layoutId, parent,
					false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
			
		} else {
			// 获得实例化的控件
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// 显示server标题
		viewHolder.name.setText(dataList.get(position).get("data01"));
		
		viewHolder.name.setSelected(true);
		Integer ka069 = 0;
		String asd=dataList.get(position).get("data02");
		asd=dataList.get(position).get("data02");
		// Logs the raw ratio text at verbose level under tag "ss"; String.valueOf prints a missing
		// value as "null".
		Log.v("ss",String.valueOf(asd));
		asd=dataList.get(position).get("data02");
		try {
			// Only whole numbers parse, e.g. "1" gives 100% while "0.15" throws and leaves 0,
			// giving 0%.
			ka069 = Integer.valueOf(dataList.get(position).get("data02"));	
		} catch (NumberFormatException e) {
			
		}
		Integer biliKa069 = ka069*100;
		viewHolder.type.setText("自付比例:" + biliKa069 +"%");
		viewHolder.startdate.setText("计价单位:" + dataList.get(position).get("data03"));
		viewHolder.enddate.setText("最高支付限额:" + dataList.get(position).get("data04"));
		// Source text such as "a | b" becomes "a,b" before display.
		String cke148=dataList.get(position).get("data05").replace(" | ", ",");
		viewHolder.suit.setText("适用人群:" + cke148);
		return convertView;
	}

	// 内部类，实现视图缓存
	class ViewHolder {
		/**
		 * Bound by ButterKnife.inject from the row view passed to the constructor.
		 */
		@InjectView(R.id.txtKA03DTO_name)
		TextView	name;
		@InjectView(R.id.txtKA03DTO_type)
		TextView	type;
		@InjectView(R.id.txtKA03DTO_startdate)
		TextView	startdate;
		@InjectView(R.id.txtKA03DTO_enddate)
		TextView	enddate;
		@InjectView(R.id.txtKA03DTO_suit)
		TextView	suit;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}



}
