/*
 * Shows a list of SiiBusinessDTO records as rows: it inflates one item layout per new row and
 * caches its views in a ViewHolder kept on the row's tag. getView reformats the data01 date,
 * copies four other string fields into the row and prefixes the balance with a currency sign. Both
 * SimpleDateFormat fields are shared by every getView call of the adapter.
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

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.SiiBusinessDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SbcardDealDetailsAdapter extends ArrayAdapter<SiiBusinessDTO> {

	private int itemLayoutResource;
	private Context context;
	/**
	 * Reads eight-digit year, month and day strings; outputDateFormat writes the same date with 年,
	 * 月 and 日 after each part.
	 */
	private SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyyMMdd");
	private SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

	static class ViewHolder {
		@InjectView(R.id.sbcard_deal_out)
		TextView sbcard_deal_out;
		@InjectView(R.id.sbcard_deal_position)
		TextView sbcard_deal_position;
		@InjectView(R.id.sbcard_deal_balance)
		TextView sbcard_deal_balance;
		@InjectView(R.id.sbcard_deal_date)
		TextView sbcard_deal_date;
		@InjectView(R.id.sbcard_deal_name)
		TextView sbcard_deal_name;
		@InjectView(R.id.sbcard_deal_outtitle)
		TextView sbcard_deal_outtitle;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

	public SbcardDealDetailsAdapter(Context context, int itemLayoutResource, List<SiiBusinessDTO> listDealDetailbyCards) {
		super(context, itemLayoutResource, listDealDetailbyCards);
		this.itemLayoutResource = itemLayoutResource;
		this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final SiiBusinessDTO item = getItem(position);
		ViewHolder holder = null;
		final LayoutInflater zInflater = LayoutInflater.from(context);
		View view = convertView;
		// A recycled row already carries its ViewHolder as its tag, so only a new row is inflated
		// and bound. All six views are set below, so no text from the row's previous item
		// survives.
		if (view != null) {
			holder = (ViewHolder) view.getTag();
		} else {
			view = zInflater.inflate(itemLayoutResource, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		}
		// A date that fails to parse is logged and shown as received; the remaining fields are still bound.
		try {
			// A null getData01 throws NullPointerException here, and the ParseException catch
			// below does not handle it.
			String dt = item.getData01().toString();
			Date d = inputDateFormat.parse(dt);
			dt = outputDateFormat.format(d);
			holder.sbcard_deal_date.setText(dt);
		} catch (ParseException e) {
			e.printStackTrace();
			holder.sbcard_deal_date.setText(item.getData01().toString());
		}
		holder.sbcard_deal_position.setText(item.getData05());
		// data04 fills both the caption, with a colon appended, and the name view.
		holder.sbcard_deal_outtitle.setText(item.getData04() + ":");
		holder.sbcard_deal_name.setText(item.getData04());
		holder.sbcard_deal_out.setText(item.getData02());
		holder.sbcard_deal_balance.setText("￥" + item.getData03());

		return view;
	}

}
