/*
 * Renders each row of a list of string maps as a numbered step. Each row's view is inflated once
 * and then recycled, with a ButterKnife-bound holder cached in the view tag, and three text fields
 * plus a step label are filled from fixed map keys. The SimpleAdapter superclass keeps the list
 * for counting, while getView does all binding itself.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;
import java.util.Map;

public class JyGjFindAdapter extends SimpleAdapter {
	
	private Context context;
	private int layoutResource;
	private List<Map<String, String>> items;
	
	public JyGjFindAdapter(Context context, int layoutResource,
			List<Map<String, String>> items) {
		// The from/to arrays are null because getView is overridden and binds the fields by hand;
		// the list passed here also backs the superclass's count.
		super(context, items, layoutResource, null, null);
		this.context = context;
		this.layoutResource = layoutResource;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater layoutInflator = LayoutInflater.from(context);
		if (convertView != null) {
			// A recycled row already carries its holder in the tag, so inflation and view lookups
			// are not repeated.
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = layoutInflator.inflate(layoutResource, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Builds the step label from key data01, so "3" gives 第3步：; a map without that key puts
		// the text null inside the label.
		holder.text_hold1.setText("第"+items.get(position).get("data01")+"步：");
		holder.text_hold2.setText(items.get(position).get("data02"));
		holder.text_hold4.setText(items.get(position).get("data04"));
		holder.text_hold6.setText(items.get(position).get("data06"));
		return convertView;
	}

	/**
	 * Caches the injected child views of one row; it is created once per inflated view and reused
	 * through the view tag.
	 */
	static class ViewHolder {
		@InjectView(R.id.text_hold) TextView text_hold1;
		@InjectView(R.id.text_hold2) TextView text_hold2;
		@InjectView(R.id.text_hold4) TextView text_hold4;
		@InjectView(R.id.text_hold6) TextView text_hold6;
		@InjectView(R.id.LinearLayout1)  LinearLayout LinearLayout1;
		@InjectView(R.id.LinearLayout2)  LinearLayout LinearLayout2;
		@InjectView(R.id.LinearLayout3)  LinearLayout LinearLayout3;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
