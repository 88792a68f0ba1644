/*
 * Binds each SpinnerBean in the list to a row of the given layout, writing the bean's value into
 * the row's item_title view. A row is inflated only when the list offers no recycled view. Its
 * ViewHolder is kept on the view's tag, so a reused row skips the id lookup.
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

public class FindJobBiyeAdapter extends ArrayAdapter {

	private int layoutResId;

	private Context context;

		public FindJobBiyeAdapter(Context context, int layoutResourceId, java.util.List<SpinnerBean> list) {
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
			// This runs for new and recycled rows alike, so a reused row always shows this
			// position's text.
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
