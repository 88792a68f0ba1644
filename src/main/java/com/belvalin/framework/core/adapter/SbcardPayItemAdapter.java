/*
 * Lists Ewmyy payment records, one row per record showing the time, amount and merchant name.
 * getView reads records from the payItems list, which the constructor also hands to ArrayAdapter.
 * It recycles rows through a ButterKnife-bound ViewHolder stored as the view's tag. Every branch
 * below sets its view's text, which clears values left over from a recycled row.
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
import com.belvalin.framework.core.qdzsrs.model.Ewmyy;

import java.text.SimpleDateFormat;
import java.util.List;

public class SbcardPayItemAdapter extends ArrayAdapter {
	List<Ewmyy> payItems;
	private Context context;
	private int itemLayoutResource;

	public SbcardPayItemAdapter(Context context, int itemLayoutResource,
			List<Ewmyy> payItems) {
		super(context, itemLayoutResource, payItems);
		this.context=context;
		this.itemLayoutResource=itemLayoutResource;
		this.payItems = payItems;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Ewmyy ewmyy = payItems.get(position);
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater zInflater = LayoutInflater.from(context);
			convertView = zInflater.inflate(itemLayoutResource, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 交易时间
		if (ewmyy.getAae036() == null) {
			holder.textdate.setText("");
		} else {
			// A new formatter is built on each call. getAae036 must be a Date or a Number, the
			// only types SimpleDateFormat.format accepts.
			SimpleDateFormat dcs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String a = dcs.format(ewmyy.getAae036());
			holder.textdate.setText(a);
		}

		// 交易金额
		if ((ewmyy.getTxnamt() != null) && (ewmyy.getTxnamt().length() > 0)) {
			String tranNum = ewmyy.getTxnamt().toString();

			// txnamt is read as an amount in hundredths: "1250" becomes 12.5 and shows "12.5元",
			// and "100" shows "1.0元". Text that is not a number throws NumberFormatException.
			double numnew = new Double(tranNum) / 100;
			holder.textnumnew.setText(numnew + "元");
		} else {
			holder.textnumnew.setText("0元");
		}

		// 交易地点
		if ((ewmyy.getMername() != null) && (ewmyy.getMername().length() > 0)) {
			String tranPosition = ewmyy.getMername().toString();
			holder.textshop.setText(tranPosition);
		} else {
			holder.textshop.setText("");
		}

		return convertView;

	}

	class ViewHolder {
		@InjectView(R.id.textnumnew)
		TextView textnumnew;
		@InjectView(R.id.textshop)
		TextView textshop;
		@InjectView(R.id.textdate)
		TextView textdate;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
