/*
 * Shows CardProgressDTO steps, each with a marker image, a time and a name. Any row whose time
 * equals the first item's time gets the in-work marker and one text color; every other row gets
 * the gray point and a second color.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.CardProgressDTO;

import java.util.List;

public class CardProgressAdapter extends ArrayAdapter<CardProgressDTO> {

	private int layoutResId;
	private Context context;
	private List<CardProgressDTO> items;

	public CardProgressAdapter(Context context, int layoutResId,
			List<CardProgressDTO> items) {
		super(context, layoutResId, items);
		this.layoutResId = layoutResId;
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		CardProgressAdapter$ViewHolder viewHolder;
		CardProgressDTO item = getItem(position);
		LayoutInflater li = LayoutInflater.from(context);
		if (view != null) {
			viewHolder = (CardProgressAdapter$ViewHolder) view.getTag();
		} else {
			view = li.inflate(layoutResId, viewGroup, false);
			viewHolder = new CardProgressAdapter$ViewHolder(view);
			view.setTag(viewHolder);
		}
		String aae301 = item.getAae301();// 时间
		// aae301 must be non-null, since equals is called on it. Example: times [t1, t2, t1] mark
		// rows 0 and 2 as current and row 1 gray. Both branches set the image and the color, so a
		// reused row never keeps the previous row's styling.
		if (aae301.equals(items.get(0).getAae301())) {
			viewHolder.time.setTextColor(context.getResources().getColor(
					R.color.sh));
			viewHolder.image
					.setImageResource(R.drawable.driver_markers_in_work);
		} else {
			viewHolder.image.setImageResource(R.drawable.node_gray_point);
			viewHolder.time.setTextColor(context.getResources().getColor(
					R.color.c));
		}
		viewHolder.name.setText(item.getAaz514());
		viewHolder.time.setText(item.getAae301());

		return view;
	}
}
