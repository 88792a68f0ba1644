/*
 * Lists ResumesDTO items on top of BaseAdapter and keeps the caller's own list, so the count and
 * the items follow that list directly. Each row shows aca111 as its name and acc034 as a pay line,
 * and the type column is hidden.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;

import java.util.List;

public class FindJobResumeWishAdapter extends BaseAdapter {

	private int layoutResId;
	private Context context;
	private List<ResumesDTO> resumes;

	public FindJobResumeWishAdapter(Context context, int resource,
			List<ResumesDTO> object) {
		layoutResId = resource;
		this.context = context;
		resumes = object;
	}

	@Override
	public int getCount() {
		// Reads the live list size, so items the caller adds or removes show up after
		// notifyDataSetChanged.
		return resumes.size();
	}

	@Override
	public Object getItem(int position) {
		return resumes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so click callbacks cannot tell rows apart by id and must
		// use the position instead.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this.context);
		ResumesDTO resume = (ResumesDTO) getItem(position);
		FindJobResumeWishAdapter$ViewHolder viewHolder;
		if (convertView != null) {
			viewHolder = (FindJobResumeWishAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutResId, parent, false);
			viewHolder = new FindJobResumeWishAdapter$ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		}
		viewHolder.work_name.setText(resume.getAca111());
		// 4 == View.INVISIBLE: the type column is hidden but keeps its space
		viewHolder.work_type.setVisibility(View.INVISIBLE);
		// String concatenation: an acc034 of 3000 gives 工资：3000元, and a null value shows as null.
		viewHolder.work_time.setText("工资：" + resume.getAcc034() + "元");
		return convertView;
	}

}
