/*
 * Binds a list of PayResultBean records to rows of a caller-supplied layout. Each row shows three
 * of the record's values. Selected rows are painted orange and all others white. The selection
 * lives in a static map from row position to Boolean. The constructor resets that map to all
 * false, other code reads or replaces it through the static accessors, and getView consults it on
 * every bind. Each row view keeps its PaymentViewHolder in its tag, so recycled rows skip the view
 * lookup.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalin.framework.core.qdzsrs.model.PayResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentAdapter extends BaseAdapter {
	private Context context;
	private int layoutId;
	/**
	 * Static, so every PaymentAdapter instance and every caller of setSelectionStates share one
	 * map, and building a new adapter replaces it for all of them.
	 */
	private static HashMap<Integer, Boolean> selectionStates;
	
	public List<PayResultBean> payResults = new ArrayList<PayResultBean>();
	
	 public PaymentAdapter(Context context, int sourceId, List<PayResultBean> payResults) {
        this.layoutId = sourceId;
        this.context = context;
        this.payResults = payResults;
        // Key i stands for row position i. For example, three results give {0=false, 1=false,
        // 2=false}.
        selectionStates = new HashMap<Integer, Boolean>();  
        for (int i = 0; i < payResults.size(); i++) {  
            getSelectionStates().put(i, false);  
        }  
    }
	

	@Override
	public View getView(int i, View findView, ViewGroup viewgroup) {
		PayResultBean payResultBean = (PayResultBean) payResults.get(i);
		LayoutInflater lif = LayoutInflater.from(context);
		PaymentViewHolder paymentViewHolder;
		// A recycled row already carries its holder in the tag. Only a fresh row is inflated,
		// using the parent for layout parameters without attaching to it.
		if (findView!=null) {
			paymentViewHolder = (PaymentViewHolder) findView.getTag();
		} else {
			findView =  lif.inflate(layoutId, viewgroup, false);
            paymentViewHolder = new PaymentViewHolder(findView);
            findView.setTag(paymentViewHolder);
 		}
		paymentViewHolder.xianzhong.setText(payResultBean.getCae458()==null?"":payResultBean.getCae458());
		// Shows aae003 parsed as an integer plus one, so 41 is shown as 42. A null or non-numeric
		// value throws NumberFormatException.
		paymentViewHolder.item_date.setText("费用所属年度: "+(Integer.parseInt(payResultBean.getAae003())+1));
		// String.valueOf of the parsed double always keeps a decimal part, so "12" shows as
		// "12.0元" and "3.50" as "3.5元". A null value shows empty, and a non-numeric one throws.
		paymentViewHolder.jine.setText(payResultBean.getAaa041()==null?"":String.valueOf(Double.parseDouble((payResultBean.getAaa041())))+"元");
		
		  // Boolean.TRUE.equals treats a missing key as unselected. An empty map leaves every row
		  // white.
		  if (getSelectionStates().size()!=0) 
		{  
            // 选中的行使用高亮背景色  
			if (Boolean.TRUE.equals(getSelectionStates().get(i)))
		             {
	                    findView.setBackgroundColor(context.getResources().getColor(R.color.orange));
		            }
		            else
		            {
		            	findView.setBackgroundColor(context.getResources().getColor(R.color.white));
		            }
	    }
		else
		{
			findView.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		
		return findView;
	}
	   
	@Override
	public int getCount() {
		return payResults.size();
	}

	@Override
	public Object getItem(int i) {
		return payResults.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are plain positions, so they change whenever rows are inserted or removed.
		return i;
	}

	/**
	 * Replaces the map shared by all adapters. Keys are row positions, and rows repaint only when
	 * getView runs again, for example after notifyDataSetChanged.
	 */
	public static void setSelectionStates(HashMap<Integer, Boolean> selectionStates) {
		PaymentAdapter.selectionStates = selectionStates;
	}


	public static HashMap<Integer, Boolean> getSelectionStates() {
		return selectionStates;
	}
}
