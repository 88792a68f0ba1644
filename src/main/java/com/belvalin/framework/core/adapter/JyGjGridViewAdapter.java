/*
 * Fills a grid of labelled icons: each cell shows the string at its position and the drawable at
 * the same index of the resource-id array, and the first three cells get white text. Cells are
 * inflated once and their holder is kept in the view tag. The holder also remembers the layout's
 * original text colours so that recycled cells can be restored.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

public class JyGjGridViewAdapter extends ArrayAdapter<String> {
	private int[] imageResIds;
	private List<String> items;
	private int layoutResource;
	private Context context;

	/**
	 * imageResIds is indexed by item position, so it must hold at least as many entries as items.
	 */
	public JyGjGridViewAdapter(Context context, int layoutResource, List<String> items, int[] imageResIds) {
		super(context, layoutResource, items);
		this.context = context;
		this.layoutResource = layoutResource;
		this.items = items;
		this.imageResIds = imageResIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater layoutInflator = LayoutInflater.from(context);
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = layoutInflator.inflate(layoutResource, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Restores the layout's colours first, because a recycled cell may have been made white at
		// positions 0 to 2 and would otherwise keep that colour.
		holder.text_hold.setTextColor(holder.defaultTextColors);
		if (position==0){
			holder.text_hold.setTextColor(context.getResources().getColor(R.color.white));
			holder.img_hold.setImageResource(R.drawable.jygj_zhucyx);
		}
		if (position==1){
			holder.text_hold.setTextColor(context.getResources().getColor(R.color.white));
			holder.img_hold.setImageResource(R.drawable.jygj_chuangye_zhucyx);
		}
		if (position==2){
			holder.text_hold.setTextColor(context.getResources().getColor(R.color.white));
			holder.img_hold.setImageResource(R.drawable.jygj_chuangye_biangengyx);
		}
		holder.text_hold.setText(items.get(position).toString());
		// Takes the icon for this position from the array; a position beyond its length throws
		// ArrayIndexOutOfBoundsException.
		holder.img_hold.setImageResource(imageResIds[position]);
		return convertView;

	}

	static class ViewHolder {
		@InjectView(R.id.img_hold) ImageView img_hold;
		@InjectView(R.id.text_hold) TextView text_hold;
		ColorStateList defaultTextColors;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// Captured right after injection, before any setTextColor call, so it holds the
			// colours defined in the layout.
			defaultTextColors = text_hold.getTextColors();
		}
	}

}
