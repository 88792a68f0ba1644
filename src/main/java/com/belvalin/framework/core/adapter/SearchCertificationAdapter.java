/*
 * Adapts a list of string-keyed maps to certification rows in R.layout.item_certification. getView
 * reads keys data01 to data06 of the row's map into seven text views, and data01 goes to both the
 * primary text and the title. Views are found once per inflated row and kept in a ViewHolder on
 * its tag. getItem returns the map, and getItemId returns the position.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.framework.core.R;

import java.util.List;
import java.util.Map;

public class SearchCertificationAdapter extends BaseAdapter {
	private List<Map<String, Object>> items;
	private LayoutInflater inflater;

	public SearchCertificationAdapter(List<Map<String, Object>> items,
			Context context) {
		// The list is kept by reference, and getCount reads its current size, so changes to it
		// show after notifyDataSetChanged.
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_certification, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.certificationTitle);
			holder.code = (TextView) convertView
					.findViewById(R.id.certificationCode);
			holder.amount = (TextView) convertView
					.findViewById(R.id.certificationAmount);
			holder.number = (TextView) convertView
					.findViewById(R.id.certificationNumber);
			holder.status = (TextView) convertView
					.findViewById(R.id.certificationstatus);
			holder.primaryText = (TextView) convertView
					.findViewById(R.id.primary_text);
			holder.secondaryText = (TextView) convertView
					.findViewById(R.id.secondary_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Each value is read with get(...).toString(). A map that lacks a key, or holds null for
		// it, throws NullPointerException, and any other value type shows its own toString text.
		holder.primaryText.setText(items.get(position).get("data01")
				.toString());
		holder.secondaryText.setText(items.get(position).get("data02")
				.toString());
		holder.title.setText(items.get(position).get("data01").toString());
		holder.code.setText(items.get(position).get("data03").toString());
		holder.amount.setText(items.get(position).get("data04").toString());
		holder.number.setText(items.get(position).get("data05").toString());
		holder.status.setText(items.get(position).get("data06").toString());
		return convertView;
	}

	class ViewHolder {
		TextView primaryText;
		TextView secondaryText;
		TextView title;
		TextView code;
		TextView amount;
		TextView number;
		TextView status;
	}

}
