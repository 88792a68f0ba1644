package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.belvalin.framework.core.R;

import java.util.List;
import java.util.Map;

/**
 * Row adapter of the dates that can be booked: "data01" (yyyyMMdd) as a date, the weekday digit
 * in "data02" (its third character, 1 for Monday to 7 for Sunday) as a weekday, and the places
 * left in "data03", on a grey background when none are left.
 */
public class WsYyCouldListNewAdapter extends SimpleAdapter {

	private static final String WEEKDAYS = "一二三四五六日";

	private Context context;
	private int layoutId;
	private List<Map<String, String>> items;

	public WsYyCouldListNewAdapter(Context context, int layoutId, List<Map<String, String>> items) {
		// All binding is done in getView.
		super(context, items, layoutId, null, null);

		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		WsYyCouldListNewAdapter$ViewHolder holder = null;
		if (view != null) {
			holder = (WsYyCouldListNewAdapter$ViewHolder) view.getTag();
		} else {
			view = inflater.inflate(layoutId, parent, false);
			holder = new WsYyCouldListNewAdapter$ViewHolder(view);
			view.setTag(holder);
		}
		Map<String, String> item = items.get(position);
		String date = item.get("data01");
		holder.textView1.setText(date.substring(0, 4) + "年" + date.substring(4, 6) + "月" + date.substring(6, 8) + "日");
		int day = item.get("data02").charAt(2) - '0';
		holder.textView2.setText(day >= 1 && day <= 7 ? "星期" + WEEKDAYS.charAt(day - 1) : item.get("data02"));
		String quota = item.get("data03");
		holder.buttonorder.setText(quota);
		// No places left ("0" or nothing): grey, as a full time slot.
		if ("0".equals(quota) || quota.length() == 0) {
			holder.buttonorder.setBackgroundResource(R.color.gray);
		} else {
			holder.buttonorder.setBackgroundResource(R.color.text_yellow1);
		}
		return view;
	}
}
