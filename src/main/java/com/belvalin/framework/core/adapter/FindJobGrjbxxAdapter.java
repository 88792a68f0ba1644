/*
 * Shows DictBean entries as rows of the given layout, with each entry's value placed in the row's
 * item_title view. New rows are inflated and given a tag-held ViewHolder, while recycled rows
 * reuse theirs, so each row runs the id lookup once.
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
import com.belvalin.framework.core.qdzsrs.model.DictBean;

public class FindJobGrjbxxAdapter extends ArrayAdapter {

	private int layoutResId;

	private Context context;

		public FindJobGrjbxxAdapter(Context context, int layoutResourceId, java.util.List<DictBean> list) {
			super(context, layoutResourceId, list);
			this.layoutResId = layoutResourceId;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The cast is needed because the class extends the raw ArrayAdapter; any element that
			// is not a DictBean fails here.
			DictBean item = (DictBean) getItem(position);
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
			@InjectView(R.id.item_title) TextView item_title;
			public ViewHolder(View view) {
				ButterKnife.inject(this, view);
			}
		}
}
