/*
 * Binds JobsDTO job postings to rows of the given layout, filling the company, city, job name,
 * salary, education and date views, and marking postings dated today through the image background.
 * Education arrives as a code and is turned into text by matching it against the option list that
 * CreateDB supplies when the adapter is built. Rows are inflated only when no recycled view is
 * given, and their ViewHolder is kept in the view tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FindJobDetailsAdapter extends ArrayAdapter<JobsDTO> {

	private int layoutResId;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private List<SpinnerBean> educationList = CreateDB.getEducationSpinnerOptions();
	private Context context;


		public FindJobDetailsAdapter(Context context, int layoutResourceId, List<JobsDTO> list) {
			super(context, layoutResourceId, list);
			this.layoutResId = layoutResourceId;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			JobsDTO item = getItem(position);
			LayoutInflater inflater = LayoutInflater.from(context);
			ViewHolder holder;

			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				convertView = inflater.inflate(layoutResId, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			// aae036 must be at least ten characters long. Its first ten are taken as the
			// yyyy-MM-dd day, shown, and compared with today's date formatted the same way.
			holder.date.setText(item.getAae036().substring(0, 10));
			if(item.getAae036().substring(0, 10).equals(dateFormat.format(new Date()))){
				holder.image.setBackgroundResource(R.drawable.new_background_sucai);
			}else{
				// Clearing is needed because a recycled row may still carry the marker from an
				// earlier item dated today.
				holder.image.setBackgroundResource(0);
			}
			String xl = "";
			if(StringUtils.isNotEmpty(item.getXl())){
				// Keys are turned into strings to match xl, so key 3 matches "3". The last
				// matching option wins, and a non-empty code with no match leaves the label empty.
				for (SpinnerBean spinnerBean : educationList) {
					if(new StringBuilder().append(spinnerBean.getKey()).toString().equals(item.getXl())){
						xl = spinnerBean.getValue();
					}
				}
			}else{
				xl = "学历不限";
			}
			holder.jobname.setText(item.getAca112());
			holder.city.setText(item.getAcb204());
			holder.school.setText(xl);
			holder.company.setText(item.getCab004());
			holder.salary.setText("￥"+item.getZwxz()+"元/月");
			return convertView;
		}

		static class ViewHolder {
			@InjectView(R.id.company) TextView company;
			@InjectView(R.id.salary) TextView salary;
			@InjectView(R.id.city) TextView city;
			@InjectView(R.id.image) ImageView image;
			@InjectView(R.id.jobname) TextView jobname;
			@InjectView(R.id.school) TextView school;
			@InjectView(R.id.date) TextView date;
			public ViewHolder(View view) {
				ButterKnife.inject(this, view);
			}
		}
}
