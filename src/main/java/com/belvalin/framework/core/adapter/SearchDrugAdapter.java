/*
 * Shows KA02DTO drug records as list rows, each with a scrolling name and four labelled lines. New
 * rows are inflated from the constructor's layout and bound through a ViewHolder kept on the tag,
 * and recycled rows reuse that holder. All five views are rewritten for each item.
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
import com.belvalin.framework.core.qdzsrs.model.KA02DTO;

import java.util.List;

public class SearchDrugAdapter extends ArrayAdapter<KA02DTO> {
	private Context context;
	private int itemLayoutResource;

	class ViewHolder {
		@InjectView(R.id.search_card_type)
		TextView type;
		@InjectView(R.id.search_card_name)
		TextView name;
		@InjectView(R.id.search_card_cke154)
		TextView startdate;
		@InjectView(R.id.search_card_ckc064)
		TextView enddate;
		@InjectView(R.id.search_card_suit)
		TextView suit;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	public SearchDrugAdapter(Context context, int itemLayoutResource,
			List<KA02DTO> items) {
		super(context, itemLayoutResource, items);
		this.context = context;
		this.itemLayoutResource = itemLayoutResource;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final KA02DTO item = getItem(position);
		ViewHolder holder = null;
		View view = convertView;
		if (view == null) {
			LayoutInflater zInflater = LayoutInflater.from(context);
			view = zInflater.inflate(itemLayoutResource, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.name.setText(item.getAka061());
		holder.name.setSelected(true);
		// getAka069 is a number scaled to a percentage: 0.5 shows "自付比例:50.0%", and a whole value
		// such as 1 shows "100.0%".
		holder.type.setText("自付比例:" + item.getAka069().doubleValue() * 100 + "%");
		holder.startdate.setText("剂型:" + item.getAka070());
		holder.enddate.setText("最高支付限额:" + item.getCke121());
		// Each " | " separator in getCke148 becomes a comma, so "A | B" reads "A,B".
		holder.suit.setText("适用人群:" + item.getCke148().replace(" | ", ","));
		return view;
	}
}
