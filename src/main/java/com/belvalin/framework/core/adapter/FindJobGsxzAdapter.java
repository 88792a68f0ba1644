/*
 * Shows a list of SpinnerBean items, one row each, with the bean's value in the row's single
 * TextView. Rows are recycled: the ViewHolder that ButterKnife fills is kept as the row's tag and
 * reused whenever the list passes back a convertView.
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

public class FindJobGsxzAdapter extends ArrayAdapter{
	private int layoutResId;
	private Context context;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpinnerBean spinnerBean = (SpinnerBean)getItem(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		
		ViewHolder findJobGsxzAdapterViewHolder;
		// A non-null convertView was inflated by this method earlier, so its tag already holds a
		// bound ViewHolder.
		if(convertView != null){
			findJobGsxzAdapterViewHolder = (ViewHolder)convertView.getTag();
		}else{
			// Passing parent with false gives the row the parent's layout params without attaching
			// it, because the list attaches the row itself.
			convertView = inflater.inflate(layoutResId, parent,false);
			findJobGsxzAdapterViewHolder = new ViewHolder(convertView);
			convertView.setTag(findJobGsxzAdapterViewHolder);
		}
		// Runs for new and recycled rows alike, so a reused row never keeps the previous item's
		// text.
		findJobGsxzAdapterViewHolder.item_title.setText(spinnerBean.getValue());
		return convertView;
	}

	public FindJobGsxzAdapter(Context context,int layoutResId,List<SpinnerBean> spinnerBeanList) {
		super(context,layoutResId,spinnerBeanList);
		this.layoutResId = layoutResId;
		this.context = context;
	}

	static class ViewHolder {
		@InjectView(R.id.job_gsxz_name)TextView item_title;
		
		public ViewHolder(View view){
			ButterKnife.inject(this,view);
		}
	}
}
