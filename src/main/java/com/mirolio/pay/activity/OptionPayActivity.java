/*
 * Shows a list of payment options and returns the chosen one to the calling screen. The rows are
 * the title from the launching Intent's extras followed by the fixed entry 银联支付. Tapping a row
 * finishes with result code 20 and the extras content (the row text) and tag (the row index as a
 * string). The back row finishes without setting a result.
 */
package com.mirolio.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mirolio.pay.util.PayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式选择
 * 
 */
public class OptionPayActivity extends Activity {
	
	private Bundle bundle;
	private String title;
	private ListView list;
	/**
	 * Backing list shared by the adapter and the click handler; a row's list position is also its
	 * index here.
	 */
	List<String> result = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(
				getApplicationContext(), "layout", "pay_activity_option_pay"));
		// 添加activity
		PayUtils.addActivity(this);
		bundle = new Bundle();
		bundle = getIntent().getExtras();
		title = bundle.getString("title");
		// init fills result before the adapter is attached, so the adapter's count and the click
		// lookup see both rows.
		init();
		// 返回布局
		LinearLayout backLay = (LinearLayout) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_goback_lay"));
		backLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 标题
		TextView titleTx = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_title_name_tx"));
		titleTx.setText(MResource.getIdByName(getApplicationContext(), "string", "pay_option_title_name"));

		list = (ListView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_opton_listv"));
		
		list.setAdapter(new OptionPayAdapter(OptionPayActivity.this,getApplicationContext()));
		//点击事件
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent();
				intent.putExtra("content", result.get(position));
				// For example, with title 账户支付 the rows are 0 账户支付 and 1 银联支付; tapping the second
				// row returns content 银联支付 and tag "1".
				intent.putExtra("tag", position + "");
				OptionPayActivity.this.setResult(20, intent);
				finish();
			}
		});
		
	}

	private void init() {
		result.add(title);
		result.add("银联支付");
	}
	
	

	public class OptionPayAdapter extends BaseAdapter{

		final OptionPayActivity activity;

		private final LayoutInflater mLayoutInflater;

		public OptionPayAdapter(OptionPayActivity activity, Context context) {
			this.activity = activity;
			mLayoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return activity.result.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the row text; the row text is read directly from
			// result.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Rows are inflated once and then recycled; the ViewHolder stored in the tag caches
			// the TextView so that recycled rows skip findViewById.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = mLayoutInflater.inflate(MResource.getIdByName(activity.getApplicationContext(), "layout", "pay_option_item"),null);
				viewHolder.text = (TextView) convertView.findViewById(MResource.getIdByName(activity.getApplicationContext(), "id", "pay_option_item_tv"));
				convertView.setTag(viewHolder);
			}
			else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			viewHolder.text.setText(result.get(position));
			return convertView;
		}
		
		class ViewHolder{
			TextView text;
		}
		
	}
	
}
