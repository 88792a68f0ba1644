/*
 * Shows SpinnerBean items as rows whose one TextView displays each bean's value. A
 * ButterKnife-filled ViewHolder is kept as the row's tag and reused whenever the list passes back
 * a recycled convertView.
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

public class FindJobPeixunAdapter extends ArrayAdapter{
	private int layoutResId;
	private Context context;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpinnerBean spinnerBean = (SpinnerBean)getItem(position);
		LayoutInflater inflater = LayoutInflater.from(context);

		ViewHolder findJobPeixunAdapterViewHolder;
		// A non-null convertView came from this method earlier, so its tag is already a bound
		// ViewHolder.
		if(convertView != null){
			findJobPeixunAdapterViewHolder = (ViewHolder)convertView.getTag();
		}else{
			// Inflating with parent and false applies the parent's layout params while leaving
			// attachment to the list.
			convertView = inflater.inflate(layoutResId, parent,false);
			findJobPeixunAdapterViewHolder = new ViewHolder(convertView);
			convertView.setTag(findJobPeixunAdapterViewHolder);
		}
		// Set for new and reused rows alike, so no row shows a stale value.
		findJobPeixunAdapterViewHolder.item_title.setText(spinnerBean.getValue());
		return convertView;
	}

	public FindJobPeixunAdapter(Context context,int layoutResId,List<SpinnerBean> spinnerBeanList) {
		super(context,layoutResId,spinnerBeanList);
		this.layoutResId = layoutResId;
		this.context = context;
	}

	static class ViewHolder {
		@InjectView(R.id.job_peixun_name)TextView item_title;

		public ViewHolder(View view){
			ButterKnife.inject(this,view);
		}
	}
}
