/*
 * Shows SpinnerBean items as rows whose single TextView displays each bean's value. Each row keeps
 * its ButterKnife-filled ViewHolder as a tag, so a recycled convertView skips inflation and view
 * lookup.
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

import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

import java.util.List;

public class FindJobPositionAdapter extends ArrayAdapter{
	private int layoutResId;
	private Context context;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpinnerBean spinnerBean = (SpinnerBean)getItem(position);
		LayoutInflater inflater = LayoutInflater.from(context);

		ViewHolder findJobPositionAdapterViewHolder;
		// A recycled convertView was inflated here before, so its tag already holds a bound
		// ViewHolder.
		if(convertView != null){
			findJobPositionAdapterViewHolder = (ViewHolder)convertView.getTag();
		}else{
			// With parent and false, the row takes the parent's layout params but the list does
			// the attaching.
			convertView = inflater.inflate(layoutResId, parent,false);
			findJobPositionAdapterViewHolder = new ViewHolder(convertView);
			convertView.setTag(findJobPositionAdapterViewHolder);
		}
		// Applied on every call, so recycled rows always show the current item's value.
		findJobPositionAdapterViewHolder.item_title.setText(spinnerBean.getValue());
		return convertView;
	}

	public FindJobPositionAdapter(Context context,int layoutResId,List<SpinnerBean> spinnerBeanList) {
		super(context,layoutResId,spinnerBeanList);
		this.layoutResId = layoutResId;
		this.context = context;
	}

	static class ViewHolder {
		@InjectView(R.id.job_position_name)TextView item_title;

		public ViewHolder(View view){
			ButterKnife.inject(this,view);
		}
	}
}
