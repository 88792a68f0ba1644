/*
 * Feeds a list of Menu4SocialSecurityCardDTO entries to an AdapterView; each row shows the entry's
 * title and uses the entry's resource as the icon's background. Count and items come straight from
 * the list, and each position doubles as its item id. Rows are recycled through a ViewHolder
 * stored on the view's tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.Menu4SocialSecurityCardDTO;

import java.util.List;

public class SbcardMenuAdapter extends BaseAdapter {

	List<Menu4SocialSecurityCardDTO> menuItems;
	Context context;

	public SbcardMenuAdapter(Context context,
			List<Menu4SocialSecurityCardDTO> menuItems) {
		this.context = context;
		this.menuItems = menuItems;

	}

	@Override
	public int getCount() {
		return menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		return menuItems.get(position);

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Menu4SocialSecurityCardDTO menuItem = menuItems.get(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated with no parent. The icon and title are then looked up once and cached, so
			// recycled rows skip findViewById.
			convertView = inflater.inflate(R.layout.sbcard_index_menu_item,
					null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.sbcard_index_item_icon);
			holder.title = (TextView) convertView
					.findViewById(R.id.sbcard_index_item_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(menuItem.getMenu_sbk_item_title());
		// getMenu_sbk_item_src is used as a resource id, so it must name a drawable resource.
		holder.icon.setBackgroundResource(menuItem.getMenu_sbk_item_src());
		return convertView;
	}

	class ViewHolder {
		TextView title;
		ImageView icon;

	}
}
