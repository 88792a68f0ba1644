/*
 * Shows KA03DTO records as list rows, each with a scrolling name and four labelled lines. getView
 * inflates the layout given to the constructor only for new rows and keeps the ButterKnife-bound
 * ViewHolder as the row's tag. It then rewrites all five views for the current item.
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
import com.belvalin.framework.core.qdzsrs.model.KA03DTO;

import java.util.List;

public class SearchConsumAdapter extends ArrayAdapter<KA03DTO> {

	private Context context;
	private int itemLayoutResource;

	class ViewHolder {
		@InjectView(R.id.search_card_type)
		TextView type;
		@InjectView(R.id.search_card_name)
		TextView name;
		@InjectView(R.id.search_card_ckc064)
		TextView enddate;
		@InjectView(R.id.search_card_cke154)
		TextView startdate;
		@InjectView(R.id.search_card_suit)
		TextView suit;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	public SearchConsumAdapter(Context context, int itemLayoutResource,
			List<KA03DTO> consumItems) {
		super(context, itemLayoutResource, consumItems);

		this.context = context;
		this.itemLayoutResource = itemLayoutResource;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final KA03DTO item = getItem(position);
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
		holder.name.setText(item.getCke126());
		// Selecting the name lets the TextView scroll as a marquee without focus, if its layout
		// sets marquee ellipsizing.
		holder.name.setSelected(true);
		holder.type.setText("自付比例:"
				+ Double.valueOf(item.getAka069()).doubleValue() * 100 + "%");
		holder.startdate.setText("项目分类:" + item.getCke154());
		holder.enddate.setText("生育标志:" + item.getCkc064());
		// Turns each " | " separator into a comma, so "A | B" shows as "A,B". A null getCke148
		// throws NullPointerException here.
		holder.suit.setText("适用人群:" + item.getCke148().replace(" | ", ","));
		return view;
	}

}
