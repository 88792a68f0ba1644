/*
 * Shows HorizontialMenuDTO entries as rows holding a name and an image. The resource passed to the
 * constructor serves both as ArrayAdapter's resource and as the layout getView inflates, and
 * recycled rows are reused through the ViewHolder in their tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.qdzsrs.model.HorizontialMenuDTO;

import java.util.List;

public class HorizontialAdapter extends ArrayAdapter {
	private int layoutId;
	private Context context;

	public HorizontialAdapter(Context context, int horizontial_menu, List<HorizontialMenuDTO> list) {
		super(context, horizontial_menu, list);
		this.layoutId = horizontial_menu;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The adapter extends the raw ArrayAdapter, so getItem returns Object; the constructor
		// only accepts a HorizontialMenuDTO list, which makes this cast match.
		HorizontialMenuDTO menu = (HorizontialMenuDTO) getItem(position);
		ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		holder.name.setText(menu.getName());
		// getImg is used as a drawable resource id and set as the view's background, so it draws
		// behind any src the layout gives the ImageView.
		holder.img.setBackgroundResource(menu.getImg());
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.name)
		TextView name;
		@InjectView(R.id.img)
		ImageView img;

		public ViewHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}
	}
}
