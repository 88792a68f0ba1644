/*
 * Lists skill-appraisal result rows. Each row's nine text views are found once and kept in the
 * view's tag, and each view shows a fixed label followed by the value of the matching dataNN key.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.framework.core.R;

import java.util.List;
import java.util.Map;

/**
 * Skill-appraisal results (ZYJD001): one row per map keyed data01 to data09, each value shown
 * after its label.
 */
public class SearchGrageAdapter extends BaseAdapter {
	/** The labels of data01 to data09, in order. */
	private static final String[] LABELS = {"姓名：", "证件号码：", "职业（工种）：", "级别：",
			"理论知识成绩：", "操作技能成绩：", "综合评审成绩：", "鉴定日期：", "鉴定结果："};
	/**
	 * Index i here, LABELS[i] and the key built from i + 1 all describe the same field, so the
	 * three must stay in step.
	 */
	private static final int[] VIEWS = {R.id.grade_name, R.id.grade_idcard, R.id.grade_profession,
			R.id.grade_level, R.id.grade_theory, R.id.grade_skill, R.id.grade_review,
			R.id.grade_date, R.id.grade_result};

	private List<Map<String, Object>> items;
	private LayoutInflater inflater;

	public SearchGrageAdapter(List<Map<String, Object>> items, Context context) {
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView[] holder;
		if (convertView == null) {
			// Inflated against parent without attaching it, because the list adds the row itself.
			convertView = inflater.inflate(R.layout.gradelistone, parent, false);
			holder = new TextView[VIEWS.length];
			for (int i = 0; i < VIEWS.length; i++) {
				holder[i] = (TextView) convertView.findViewById(VIEWS[i]);
			}
			convertView.setTag(holder);
		} else {
			holder = (TextView[]) convertView.getTag();
		}
		Map<String, Object> row = items.get(position);
		for (int i = 0; i < VIEWS.length; i++) {
			// The key is built from the index: i = 0 gives "data01" and i = 8 gives "data09". A
			// missing key prints as the label followed by null.
			holder[i].setText(LABELS[i] + row.get(String.format("data%02d", i + 1)));
		}
		return convertView;
	}
}
