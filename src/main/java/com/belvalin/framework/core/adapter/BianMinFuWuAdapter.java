/*
 * Shows Menu4SocialSecurityCardDTO menu entries, each row with an icon, a title and a text taken
 * from the DTO. getView inflates a row only when no recycled view is offered, looks up its three
 * views once into a holder stored as the view's tag, and rebinds that holder for each position
 * afterwards.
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

public class BianMinFuWuAdapter extends BaseAdapter{
	
	Context context;
	List<Menu4SocialSecurityCardDTO> items;
	int layoutResId;

	public BianMinFuWuAdapter(Context context, int layoutResId,List<Menu4SocialSecurityCardDTO> items) {
		this.context=context;
		this.layoutResId=layoutResId;
		this.items=items;
	}

	@Override
	public int getCount() {
		// items must be non-null; the count is its size, and getItem returns the DTO itself.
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
		BianMinFuWuAdapter$ViewHolder holder;
		if(convertView==null){
			holder=new BianMinFuWuAdapter$ViewHolder(this);
			convertView = LayoutInflater.from(context)// 用context获取一个inflator
					.inflate(layoutResId, null);// 将xml转成View
			holder.icon = (ImageView) convertView.findViewById(R.id.menu_sbk_item_src);
			holder.title = (TextView) convertView.findViewById(R.id.menu_sbk_item_title);
			holder.text = (TextView) convertView.findViewById(R.id.menu_sbk_item_txt);
			convertView.setTag(holder);
		}else{
			holder=(BianMinFuWuAdapter$ViewHolder)convertView.getTag();
		}
		// getMenu_sbk_item_src supplies a drawable resource id, which is applied as the icon's
		// background rather than as its image.
		holder.icon.setBackgroundResource(items.get(position).getMenu_sbk_item_src());
		holder.title.setText(items.get(position).getMenu_sbk_item_title());
		holder.text.setText(items.get(position).getMenu_sbk_item_txt());
		return convertView;
	}

}
