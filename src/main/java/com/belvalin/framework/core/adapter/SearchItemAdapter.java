/*
 * Binds each KA03DTO to a row, writing its name, a payment ratio shown as a percentage, a unit, a
 * limit and a target group. getView inflates the layout only when no recycled view is passed in,
 * and keeps the row's TextViews in a ViewHolder stored in the view's tag so reused rows skip the
 * lookups.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.KA03DTO;

import java.util.List;

public class SearchItemAdapter extends ArrayAdapter<KA03DTO> {
	/**
	 * Layout inflated for each new row, kept here so getView can inflate it itself.
	 */
	private int layoutId;
	private Context context;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KA03DTO server = getItem(position);
		ViewHolder viewHolder;
		
		// 判断是否已经实例化
		if (convertView == null) {
			// 为item实例化布局
			convertView = LayoutInflater.from(context).inflate(layoutId, parent,
					false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
			
		} else {
			// 获得实例化的控件
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// 显示server标题
		viewHolder.name.setText(server.getCke126());
		// Selected state is what lets a TextView scroll as a marquee, if its layout turns that on.
		viewHolder.name.setSelected(true);
		// If aka069 is null or not a number, parsing throws NumberFormatException and the
		// ratio stays 0.
		BigDecimal ka069 = BigDecimal.ZERO;
		try {
			ka069 = new BigDecimal(String.valueOf(server.getAka069()));	
		} catch (NumberFormatException e) {
			
		}
		// The ratio is scaled to a percent and tidied, e.g. 0.15 gives 15.00 and then "15", while
		// 0.1 gives 10.0, which strips to 1E+1 and prints as "10".
		String biliKa069 = ka069.multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString();
		viewHolder.type.setText("自付比例:" + biliKa069 +"%");
		viewHolder.startdate.setText("计价单位:" + server.getCke116());
		viewHolder.enddate.setText("最高支付限额:" + server.getCke121());
		// Groups are joined with " | " in the source text, so "a | b" is shown as "a,b".
		String cke148=server.getCke148().replace(" | ", ",");
		viewHolder.suit.setText("适用人群:" + cke148);
		return convertView;
	}

	public SearchItemAdapter(Context context, int layoutId, List<KA03DTO> objects) {
		super(context, layoutId, objects);
		this.context = context;
		this.layoutId = layoutId;
	}

	// 内部类，实现视图缓存
	class ViewHolder {
		/**
		 * These fields are filled by ButterKnife.inject in the constructor, from the ids in the
		 * row layout.
		 */
		@InjectView(R.id.txtKA03DTO_name)
		TextView	name;
		@InjectView(R.id.txtKA03DTO_type)
		TextView	type;
		@InjectView(R.id.txtKA03DTO_startdate)
		TextView	startdate;
		@InjectView(R.id.txtKA03DTO_enddate)
		TextView	enddate;
		@InjectView(R.id.txtKA03DTO_suit)
		TextView	suit;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}
}
