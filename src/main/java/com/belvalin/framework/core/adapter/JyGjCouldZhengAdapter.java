/*
 * Lists strings, each beside a checkbox, in rows inflated from the constructor's layout and reused
 * through the ViewHolder stored in their tag. The checkable flag given at construction applies to
 * every row and decides whether the checkbox responds to taps.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

public class JyGjCouldZhengAdapter extends ArrayAdapter<String> {
	private Context context;
	private int layoutId;
	private List<String> items;
	/**
	 * Boxed Boolean, so it must not be null; getView unboxes it for every row.
	 */
	private Boolean checkable;

	public JyGjCouldZhengAdapter(Context context, int layoutId,
			List<String> items,Boolean checkable) {
		super(context, layoutId, items);
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		this.checkable=checkable;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView != null) {
			// ListView中已有数据
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Reads from the adapter's own reference to the list rather than getItem, so position must
		// be a valid index into that list.
		holder.text_hold.setText(items.get(position).toString());
		// Both branches set the flag, so a recycled row never keeps an earlier setting; the
		// checkbox's checked state itself is not touched here.
		if(checkable){
			holder.checkBox1.setClickable(true);
		} else {
			holder.checkBox1.setClickable(false);
		}
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.checkBox1)
		CheckBox checkBox1;
		@InjectView(R.id.text_hold)
		TextView text_hold;

		public ViewHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}
	}
}
