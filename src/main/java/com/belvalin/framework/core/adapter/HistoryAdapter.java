/*
 * Renders HistoryDTO payment records as rows showing the name, a payment-type label, the
 * third-party pay status, the business arrival status and the amount in yuan. getView reads each
 * value by position from the list given to the constructor, maps code strings to Chinese labels,
 * and formats the amount to two decimals. The amount is stored as a whole-number string in
 * hundredths.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.qdzsrs.dao.HistoryDTO;
import com.belvalin.framework.core.utils.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class HistoryAdapter extends ArrayAdapter<HistoryDTO>{
	private LayoutInflater inflater;
	private int layoutResId;
	private List<HistoryDTO> items;
	private LinearLayout container;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private String thirdPayStatus;
	private String businessStatus;
	
	
	public HistoryAdapter(Context context,int resource,List<HistoryDTO> objects) {
		super(context, resource, objects);
		layoutResId = resource;
		items = objects;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh LinearLayout wraps the inflated row only when no recycled view is given. A
		// recycled view is a wrapper returned earlier, so it is cast back and searched with
		// findViewById on every call. container is a field that each call overwrites.
		container = new LinearLayout(getContext());
		if(convertView==null ){
			inflater.inflate(layoutResId,  container, true);			
		}else{
			container = (LinearLayout) convertView;
		}
		
		TextView name = (TextView)container.findViewById(R.id.name);
		TextView typeCommon = (TextView)container.findViewById(R.id.id);
		TextView status = (TextView)container.findViewById(R.id.ylbz);
		TextView balance = (TextView)container.findViewById(R.id.tv_money);
		TextView account = (TextView)container.findViewById(R.id.ywbs);
		
		//姓名，业务类型,第三方状态,业务状态,金额
		name.setText(items.get(position).getThe_aac003());
		// Codes "1" to "4" each pick one of four labels. An empty or null code, or any other
		// value, sets null text.
		typeCommon.setText((StringUtils.isNotEmpty(items.get(position).getPayment_type()) && "1".equals(items.get(position).getPayment_type()))? "居民养老" : 
							(StringUtils.isNotEmpty(items.get(position).getPayment_type()) && "2".equals(items.get(position).getPayment_type()))? "居民医保" :
							(StringUtils.isNotEmpty(items.get(position).getPayment_type()) && "3".equals(items.get(position).getPayment_type())) ? "社评调差" : 
							(StringUtils.isNotEmpty(items.get(position).getPayment_type()) && "4".equals(items.get(position).getPayment_type()))? "个体缴费" : null);
		
		// Flag "1" shows 成功 (success) and "2" shows 失败 (failure); any other value shows 取消
		// (cancelled).
		if(items.get(position).getThird_pay__arrival_falg().equals("1")){
			thirdPayStatus = "成功";
		}else if(items.get(position).getThird_pay__arrival_falg().equals("2")){
			thirdPayStatus = "失败";
		}else{
			thirdPayStatus = "取消";
		}
		status.setText(thirdPayStatus);
		
		// Only "1" counts as arrived; every other value shows 未到账 (not arrived).
		if(items.get(position).getBusiness_arrival_falg().equals("1")){
			businessStatus = "已到账";
		}else{
			businessStatus = "未到账";
		}
		account.setText(businessStatus);
		
		//注意没有金额是null
		Long money = Long.parseLong(items.get(position).getAmount()== null ? "0" : items.get(position).getAmount());
		//保留2位小数
		double q = money / 100.00;
		// Example: amount "12345" parses to 12345, divides to 123.45, and is shown as "123.45元". A
		// null amount becomes "0" and shows "0.00元". The BigDecimal is built from the double, so
		// ROUND_HALF_UP rounds the binary value of q.
		BigDecimal bd = new BigDecimal(q);  
		BigDecimal bd2 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		String k = bd2.toString();
		balance.setText(k+"元");
		return container;
	}
	
}
