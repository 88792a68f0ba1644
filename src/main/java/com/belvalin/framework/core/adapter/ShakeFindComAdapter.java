/*
 * Shows each Jobdz as a row with two text fields, the cab004 value and the aab018 value. getView
 * inflates the caller's layout only when no recycled view is given, and otherwise takes the
 * ViewHolder saved in the view's tag.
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
import com.belvalin.framework.core.qdzsrs.model.Jobdz;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.text.SimpleDateFormat;
import java.util.List;

public class ShakeFindComAdapter extends ArrayAdapter<Jobdz> {

	/**
	 * Field initialisers run before the constructor body, so this list is loaded once for each
	 * adapter created.
	 */
	private List<SpinnerBean> spinnerList = CreateDB.getEducationSpinnerOptions();
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private int layoutId;
	private Context context;
	
	public ShakeFindComAdapter(Context context,int layoutId, List<Jobdz> list) {
		super(context,layoutId,list);
		this.layoutId=layoutId;
		this.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Jobdz vhall = getItem(position);
		LayoutInflater li = LayoutInflater.from(context);
		ViewHolder vh = null;
		if (convertView != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			convertView = li.inflate(layoutId, parent, false);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}

		// Both values go through toString before display, so each getter must return a non-null
		// object.
		vh.com_name.setText(vhall.getCab004().toString());
		vh.com_address.setText(vhall.getAab018().toString());
		return convertView;
	}

	/**
	 * Static, so a cached holder keeps no link to the adapter; ButterKnife fills its two views.
	 */
	static class ViewHolder {
		@InjectView(R.id.textShakeFindComName)
		TextView com_name;
		@InjectView(R.id.textShakeFindComAddress)
		TextView com_address;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
