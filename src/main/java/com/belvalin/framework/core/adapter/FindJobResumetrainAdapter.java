/*
 * Shows ResumesDTO items as rows with a date span from bcc303 to bcc304 as the time, cab004 as the
 * name and aae013 as the type. The span comes from parsing each value as yyyyMMdd and formatting
 * it with 年, 月 and 日 markers, with the two results joined by a hyphen.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FindJobResumetrainAdapter extends ArrayAdapter<ResumesDTO> {
	private int layoutResId;
	private Context context;
	private SimpleDateFormat chineseDateFormat, compactDateFormat;

	public FindJobResumetrainAdapter(Context context, int resource,
			List<ResumesDTO> object) {
		super(context, resource, object);
		chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		compactDateFormat = new SimpleDateFormat("yyyyMMdd");
		layoutResId = resource;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResumesDTO resume = getItem(position);
		FindJobResumetrainAdapter$ViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		// Reuse assumes the tag set below; all three views are then refilled, so no text from an
		// earlier item remains.
		if (convertView != null) {
			viewHolder = (FindJobResumetrainAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutResId, parent, false);
			viewHolder = new FindJobResumetrainAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		try {
			// parse reads from the start of the text and ignores anything after the eight digits
			// it needs, so a value with trailing characters still yields a date.
			viewHolder.time.setText(chineseDateFormat.format(compactDateFormat
					.parse(resume.getBcc303().toString()))
					+ "-"
					+ chineseDateFormat.format(compactDateFormat
							.parse(resume.getBcc304().toString())));
		} catch (ParseException pe) {
			// On a ParseException the time text is cleared. A null bcc303 or bcc304 is not
			// caught here.
			viewHolder.time.setText("");
			pe.printStackTrace();
		}
		viewHolder.name.setText(resume.getCab004());
		viewHolder.type.setText(resume.getAae013());
		return convertView;
	}
}
