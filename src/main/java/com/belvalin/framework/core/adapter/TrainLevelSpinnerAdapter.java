/*
 * Spinner adapter whose items are SpinnerBean values, showing each item's value text in the
 * caller's layout. Only getView is overridden, so just the closed spinner view is custom, while
 * dropdown rows use ArrayAdapter's own handling. Rows are reused through a ViewHolder kept in the
 * view tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

import java.util.List;

/**
 * The superclass is raw, so items come back as Object and getView casts them.
 */
public class TrainLevelSpinnerAdapter extends ArrayAdapter {

	private int layoutId;
	private Context context;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The constructor takes a List of SpinnerBean, so this cast holds for the items it
		// supplies.
		SpinnerBean trainLevel =  (SpinnerBean)getItem(position);
		LayoutInflater li = LayoutInflater.from(context);
		ViewHolder vh = null;
		if (convertView != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			convertView = li.inflate(layoutId, parent, false);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		// Shows the bean's value, not its toString.
		vh.sbcard_item_title.setText(trainLevel.getValue());
		return convertView;
	}

	public TrainLevelSpinnerAdapter(Context context, int layoutId, List<SpinnerBean> objects) {
		super(context, layoutId, objects);
		this.context = context;
		this.layoutId = layoutId;
	}
	
	/**
	 * Static and filled by ButterKnife from the inflated row.
	 */
	static class ViewHolder {
		@InjectView(R.id.txt_sbcard_item_title)
		TextView sbcard_item_title; // 标题
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	
}
