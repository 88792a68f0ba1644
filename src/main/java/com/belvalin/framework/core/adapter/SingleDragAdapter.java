/*
 * Shows menu entries as icon-and-title cells, using the menu list passed in for count, items and
 * ids. Four long menu names are shown with shorter titles, and each cell's icon is picked by
 * position from a fixed table. Row views are reused through a holder kept in the view's tag.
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
import com.belvalin.framework.core.qdzsrs.model.MobileMenu;

import java.util.List;

public class SingleDragAdapter extends BaseAdapter {


	Context context;
	List<MobileMenu> menus;

	// 菜单图标，超出部分使用第12个图标
	int[] iconResIds = new int[] { R.drawable.grxx_1, R.drawable.grxx_2, R.drawable.grxx_3,
			R.drawable.grxx_4, R.drawable.grxx_5, R.drawable.grxx_6, R.drawable.grxx_11,
			R.drawable.grxx_7, R.drawable.grxx_8, R.drawable.grxx_9,
			R.drawable.grxx_9, R.drawable.grxx_9, R.drawable.grxx_9 };

	public SingleDragAdapter(Context context, List<MobileMenu> menus) {
		this.context = context;
		this.menus = menus;
	}

	@Override
	public int getCount() {
		return menus.size();
	}

	@Override
	public Object getItem(int position) {
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		MobileMenu menu = menus.get(position);

		if (convertView == null) {
			holder = new ViewHolder();
			// Views here are looked up by hand with findViewById, not through ButterKnife.
			convertView = LayoutInflater.from(context).inflate(R.layout.manager_rv_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.imageview);
			holder.title = (TextView) convertView.findViewById(R.id.textview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Names matched exactly are shown shortened; any other name is shown as given.
		if ("本年度缴费基数信息".equals((menu.getName()))) {
			holder.title.setText("本年度缴费基数");
		} else if ("在职养老帐户信息".equals((menu.getName()))) {
			holder.title.setText("在职养老帐户");
		} else if ("失业登记".equals((menu.getName()))) {
			holder.title.setText("失业登记查询");
		} else if ("失业金发放".equals((menu.getName()))) {
			holder.title.setText("失业金申领明细");
		} else {
			holder.title.setText(menu.getName());
		}

		// For example, position 15 is past the 13 entries and falls back to index 11.
		if (position >= iconResIds.length) {
			holder.icon.setBackgroundResource(iconResIds[11]);
		} else {
			holder.icon.setBackgroundResource(iconResIds[position]);
		}

		return convertView;
	}

	class ViewHolder {
		ImageView icon;
		TextView title;
	}
}
