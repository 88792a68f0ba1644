/*
 * Fills rows of the given layout from a list of SpinnerBean items, one title per row taken from
 * the bean's value. Recycled rows are reused as they are, and only a missing convertView causes
 * inflation. The ViewHolder, saved as the view tag, holds the item_title view found once by
 * ButterKnife.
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

public class FindJobCareerAdapter extends ArrayAdapter {

	private int layoutResId;

	private Context context;

		public FindJobCareerAdapter(Context context, int layoutResourceId, java.util.List<SpinnerBean> list) {
			super(context, layoutResourceId, list);
			this.layoutResId = layoutResourceId;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SpinnerBean item = (SpinnerBean) getItem(position);
			LayoutInflater inflater = LayoutInflater.from(context);
			ViewHolder holder;

			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				convertView = inflater.inflate(layoutResId, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			holder.item_title.setText(item.getValue());
			return convertView;
		}

		static class ViewHolder {
			/**
			 * ButterKnife fills this from the item_title id when the holder is built, so the
			 * constructor's layout must contain that id.
			 */
			@InjectView(R.id.item_title) TextView item_title;
			public ViewHolder(View view) {
				ButterKnife.inject(this, view);
			}
		}
}
