/*
 * Binds RelationDTO items to rows of the given layout, showing the gwmc, dwmc and jltdsj values of
 * each. A row is inflated once and then reused: its holder is stored in the view's tag and read
 * back when the list passes the row in again.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.RelationDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.text.SimpleDateFormat;
import java.util.List;

public class FindJobResumeAdapter extends ArrayAdapter<RelationDTO> {
	private int layoutResId;
	private Context context;

	private List<SpinnerBean> spinnerBeans;
	private SimpleDateFormat dateFormat;

	public FindJobResumeAdapter(Context context, int resource,
			List<RelationDTO> object) {
		super(context, resource, object);
		spinnerBeans = CreateDB.getEducationSpinnerOptions();
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		layoutResId = resource;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RelationDTO relationDTO = getItem(position);
		FindJobResumeAdapter$ViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		// Reuse depends on every recycled row carrying the holder that is set below; a row from
		// anywhere else would give a null or wrongly typed tag.
		if (convertView != null) {
			viewHolder = (FindJobResumeAdapter$ViewHolder) convertView.getTag();
		} else {
			// With attachToRoot set to false, the parent supplies the layout params, but the list
			// adds the row itself.
			convertView = inflater.inflate(layoutResId, parent, false);
			viewHolder = new FindJobResumeAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		viewHolder.jobname.setText(relationDTO.getGwmc());
		viewHolder.gongsi.setText(relationDTO.getDwmc());

		viewHolder.jltdsj.setText(relationDTO.getJltdsj());

		return convertView;
	}

}
