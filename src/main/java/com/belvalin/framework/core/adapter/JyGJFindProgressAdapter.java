/*
 * Renders progress steps from a list of string maps. Each row shows "步骤" followed by the data01
 * value and a colon, then the data02 name and a status image. A non-empty data04 value gives the
 * step the normal image and shows the tishi text; an empty one gives the disabled image and hides
 * tishi.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;
import java.util.Map;

public class JyGJFindProgressAdapter extends SimpleAdapter {
	private Context context;
	private int layoutId;
	private List<Map<String, String>> data;

	public JyGJFindProgressAdapter(Context context,int layoutId,  List<Map<String, String>> data) {
		// from and to are null because getView is overridden and binds the views itself, so
		// SimpleAdapter's key-to-view mapping is never used.
		super(context, data, layoutId, null, null);
		this.context = context;
		this.layoutId = layoutId;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView != null) {
			// ListView中已有数据
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Every map must contain data04, because length() is called on its value directly; an
		// empty string counts as not done.
		if (data.get(position).get("data04").length() > 0) {
			holder.image.setImageResource(R.drawable.jy_btn_okmidium_normal);
			holder.tishi.setVisibility(View.VISIBLE);
		} else {
			holder.image.setImageResource(R.drawable.jy_btn_okmidium_disabled);
			// GONE instead of INVISIBLE lets the row collapse the space tishi would take.
			holder.tishi.setVisibility(View.GONE);
		}
		// For a data01 value of "3" the label reads "步骤3:".
		holder.xuhao.setText("步骤"+data.get(position).get("data01")+":");
		holder.name.setText(data.get(position).get("data02"));
		
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.name)
		TextView name;
		@InjectView(R.id.xuhao)
		TextView xuhao;
		@InjectView(R.id.image)
		ImageView image;
		@InjectView(R.id.tishi)
		TextView tishi;

		public ViewHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}
	}
}
