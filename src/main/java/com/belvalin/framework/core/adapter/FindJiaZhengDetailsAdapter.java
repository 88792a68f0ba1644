/*
 * Declares an ArrayAdapter of JzfwDTO items together with a ViewHolder that names six row views:
 * company, city, job name, an image, salary and date. The no-argument constructor passes no
 * context and no layout to ArrayAdapter. getView returns the given convertView unchanged, without
 * inflating or binding anything. The nested ViewInjector is what fills and clears the holder's six
 * fields.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.InjectView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.JzfwDTO;

public class FindJiaZhengDetailsAdapter extends ArrayAdapter<JzfwDTO> {

	private Context context;


		protected FindJiaZhengDetailsAdapter() {
			super(null, 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			JzfwDTO item = getItem(position);
			LayoutInflater inflater = LayoutInflater.from(context);
			return convertView;
		}

		static class ViewHolder {
			@InjectView(R.id.company) TextView company;
			@InjectView(R.id.city) TextView city;
			@InjectView(R.id.jobname) TextView jobname;
			@InjectView(R.id.image) ImageView image;
			@InjectView(R.id.salary) TextView salary;
			@InjectView(R.id.date) TextView date;
			/**
			 * Looks up each of the six ids under source in declared order and casts each one to
			 * its field's type. findRequiredView fails with the quoted field name when an id is
			 * absent, so the row layout must hold all six ids.
			 */
			public static class ViewInjector<T extends ViewHolder> implements Injector<T> {
				@Override
				public void inject(final Finder finder, final T target, Object source) {
					View view;
					view = finder.findRequiredView(source, R.id.company, "field 'company'");
					target.company = finder.castView(view, R.id.company, "field 'company'");
					view = finder.findRequiredView(source, R.id.city, "field 'city'");
					target.city = finder.castView(view, R.id.city, "field 'city'");
					view = finder.findRequiredView(source, R.id.jobname, "field 'jobname'");
					target.jobname = finder.castView(view, R.id.jobname, "field 'jobname'");
					view = finder.findRequiredView(source, R.id.image, "field 'image'");
					target.image = finder.castView(view, R.id.image, "field 'image'");
					view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
					target.salary = finder.castView(view, R.id.salary, "field 'salary'");
					view = finder.findRequiredView(source, R.id.date, "field 'date'");
					target.date = finder.castView(view, R.id.date, "field 'date'");
				}
				@Override
				public void reset(T target) {
					target.company = null;
					target.city = null;
					target.jobname = null;
					target.image = null;
					target.salary = null;
					target.date = null;
				}
			}
		}
}
