/*
 * Fills each row with a Home4Item's icon, title and text, inflating the layoutId layout only when
 * no recycled view is passed in and otherwise reusing the ViewHolder stored in the view's tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.qdzsrs.dao.Home4Item;

public class Home4Adapter extends ArrayAdapter<Home4Item> {
	private Context context;
	private int layoutId;

	/**
	 * Passes a null context and resource 0 to ArrayAdapter, and supplies no item list.
	 */
	protected Home4Adapter(){
		super(null,0);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Home4Item home_menu = getItem(position);
		ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView != null) {
			// ListView中已有数据
			holder = (ViewHolder) convertView.getTag();
		} else {
			// The holder is created once per inflated row and tagged on it, so later binds skip
			// the view lookups.
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// getWd_item_src is treated as a drawable resource id, not as a URL or file path.
		holder.wd_item_src.setImageResource(home_menu.getWd_item_src());
		holder.wd_item_title.setText(home_menu.getWd_item_title());
		holder.wd_item_txt.setText(home_menu.getWd_item_txt());
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.wd_item_src)
		ImageView wd_item_src;
		@InjectView(R.id.wd_item_txt)
		TextView wd_item_txt;
		@InjectView(R.id.wd_item_title)
		TextView wd_item_title;

		public ViewHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}
	}
}
