/*
 * Lists Menu4SocialSecurityCardDTO entries as rows that each show an icon and a title taken from
 * the item. Rows are recycled by keeping a ButterKnife-filled ViewHolder in each row's tag, so
 * views are looked up only when a row is first inflated.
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

import com.belvalin.framework.core.qdzsrs.model.Menu4SocialSecurityCardDTO;

import java.util.List;

public class FindJobMenuAdapter extends ArrayAdapter<Menu4SocialSecurityCardDTO>{
	
	private int layoutResId;
	private Context context;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Menu4SocialSecurityCardDTO menu4SocialSecurityCardDTO = getItem(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		
		ViewHolder findJobMenuAdapterViewHolder;
		// A recycled row already carries the holder set when it was inflated, so no lookup is
		// repeated.
		if(convertView != null){
			findJobMenuAdapterViewHolder = (ViewHolder)convertView.getTag();
		}else{
			// The row gets the parent's layout params but is not attached, because the list adds
			// the row itself.
			convertView = inflater.inflate(layoutResId, parent,false);
			findJobMenuAdapterViewHolder = new ViewHolder(convertView);
			convertView.setTag(findJobMenuAdapterViewHolder);
		}
		// The item gives a drawable resource id for the icon and the text for the title. Both are
		// set on every call, so a recycled row drops the previous item's content.
		findJobMenuAdapterViewHolder.job_item_src.setImageResource(menu4SocialSecurityCardDTO.getMenu_sbk_item_src());
		findJobMenuAdapterViewHolder.job_item_title.setText(menu4SocialSecurityCardDTO.getMenu_sbk_item_title());
		return convertView;
	}

	public FindJobMenuAdapter(Context context, int layoutResId, List<Menu4SocialSecurityCardDTO> objects) {
		super(context, layoutResId, objects);
		this.context = context;
		this.layoutResId = layoutResId;
	}

	/**
	 * The field ids are raw numbers and must match both the injector and the row layout passed in
	 * as layoutResId.
	 */
	static class ViewHolder {
		@InjectView(2131362422)TextView job_item_title;
		@InjectView(2131362421)ImageView job_item_src;
		
		public ViewHolder(View view){
			ButterKnife.inject(this,view);
		}
	}
}
