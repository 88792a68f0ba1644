/*
 * Renders each ResumesDTO as a row with cab004 as the name, bcc307 as the type, and the span from
 * bcc303 to bcc304 as the time. Both dates are read as yyyyMMdd text and written back as year,
 * month and day with 年, 月 and 日, joined by a hyphen. Rows are recycled through a holder kept in
 * the view's tag.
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

public class FindJobResumeWorkAdapter extends ArrayAdapter<ResumesDTO> {
	private int layoutResId;
	private Context context;
	private SimpleDateFormat chineseDateFormat, compactDateFormat;

	public FindJobResumeWorkAdapter(Context context, int resource,
			List<ResumesDTO> object) {
		super(context, resource, object);
		chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		// Default leniency applies, so an out-of-range month or day rolls over into a later date
		// rather than raising ParseException.
		compactDateFormat = new SimpleDateFormat("yyyyMMdd");
		layoutResId = resource;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResumesDTO resume = getItem(position);
		FindJobResumeWorkAdapter$ViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		if (convertView != null) {
			viewHolder = (FindJobResumeWorkAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(layoutResId, parent, false);
			viewHolder = new FindJobResumeWorkAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		// Worked case: bcc303 text of YYYYMMDD parses to that day and formats as YYYY年MM月DD日, and
		// the second date follows after the hyphen.
		try {
			viewHolder.work_time.setText(chineseDateFormat
					.format(compactDateFormat.parse(resume.getBcc303()
							.toString()))
					+ "-"
					+ chineseDateFormat.format(compactDateFormat
							.parse(resume.getBcc304().toString())));
		} catch (ParseException e) {
			// On a ParseException the work_time text is cleared. Only this exception is
			// caught, so a null bcc303 or bcc304 still throws.
			viewHolder.work_time.setText("");
			e.printStackTrace();
		}
		viewHolder.work_name.setText(resume.getCab004());
		viewHolder.work_type.setText(resume.getBcc307());
		return convertView;
	}
}
