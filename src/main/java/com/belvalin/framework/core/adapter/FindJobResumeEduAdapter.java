/*
 * Shows each ResumesDTO as a row made of a date range built from bcc303 and bcc304, with cab004
 * and acc01g as plain text. The range is parsed from yyyyMMdd text and reformatted with 年, 月 and 日
 * markers, and the two dates are joined by a hyphen.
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

public class FindJobResumeEduAdapter extends ArrayAdapter<ResumesDTO> {
	private int layoutResId;
	private Context context;
	/**
	 * Every getView call shares these objects, and SimpleDateFormat keeps mutable state, so they
	 * must be used only from the thread that binds the rows.
	 */
	private SimpleDateFormat compactDateFormat, chineseDateFormat;

	public FindJobResumeEduAdapter(Context context, int resource,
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
		FindJobResumeEduAdapter$ViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		if (convertView != null) {
			viewHolder = (FindJobResumeEduAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutResId, parent, false);
			viewHolder = new FindJobResumeEduAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		try {
			// Worked case: the text YYYYMMDD becomes YYYY年MM月DD日, so two valid values produce two
			// such dates with a hyphen between them.
			viewHolder.time.setText(chineseDateFormat.format(compactDateFormat
					.parse(resume.getBcc303().toString()))
					+ "-"
					+ chineseDateFormat.format(compactDateFormat
							.parse(resume.getBcc304().toString())));
		} catch (ParseException pe) {
			// A ParseException clears the time text. A null bcc303 or bcc304 is not
			// caught.
			viewHolder.time.setText("");
			pe.printStackTrace();
		}
		viewHolder.name.setText(resume.getCab004());
		viewHolder.type.setText(resume.getAcc01g());
		return convertView;
	}
}
