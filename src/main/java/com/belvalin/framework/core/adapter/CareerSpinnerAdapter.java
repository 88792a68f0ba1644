/*
 * Shows SpinnerBean items as rows of the given layout, writing each bean's value into the row's
 * sbcard_item_title text view. getView inflates a row only when no recycled view is passed in, and
 * keeps the title view in a ViewHolder stored as the row's tag so that later binds skip the id
 * lookup. The nested ViewInjector does the same lookup and clears the field on reset.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.InjectView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

import java.util.List;

public class CareerSpinnerAdapter extends ArrayAdapter {

	/**
	 * Layout inflated for each new row; it must contain the sbcard_item_title view.
	 */
	private int layoutResId;

	private Context context;

		public CareerSpinnerAdapter(Context context, int layoutResId, List<SpinnerBean> objects) {
			super(context, layoutResId, objects);
			this.context = context;
			this.layoutResId = layoutResId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SpinnerBean item = (SpinnerBean) getItem(position);
			LayoutInflater inflater = LayoutInflater.from(context);
			ViewHolder holder;

			// A non-null convertView was built by this method earlier, so its tag already holds
			// the holder.
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				// Passing false gives the row layout params from parent without attaching it,
				// because the adapter view adds the row itself.
				convertView = inflater.inflate(layoutResId, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			holder.sbcard_item_title.setText(item.getValue());
			return convertView;
		}

		static class ViewHolder {
			@InjectView(R.id.sbcard_item_title) TextView sbcard_item_title;
			public ViewHolder(View view) {
				ButterKnife.inject(this, view);
			}
			public static class ViewInjector<T extends ViewHolder> implements Injector<T> {
				@Override
				public void inject(final Finder finder, final T target, Object source) {
					View view;
					view = finder.findRequiredView(source, R.id.sbcard_item_title, "field 'sbcard_item_title'");
					target.sbcard_item_title = finder.castView(view, R.id.sbcard_item_title, "field 'sbcard_item_title'");
				}
				
				@Override
				public void reset(T target) {
					target.sbcard_item_title = null;
				}
			}
		}
}
