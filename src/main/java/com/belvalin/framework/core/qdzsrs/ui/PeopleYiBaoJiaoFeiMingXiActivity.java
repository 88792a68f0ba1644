/*
 * Shows one of two paged record lists, chosen by the int intent extra "type": type 1 posts query
 * SII00025 and copies ten fields per row, and type 2 posts SII00039 and copies three. onCreate
 * loads page 1 and wires button_click1 so each tap requests the next pageIndex. The BaseHttp or
 * BaseHttp1 callback appends the rows to the shared items list, installs a new adapter over it and
 * stretches the ListView to its full content height through fixListViewHeight. Rejected or failed
 * responses step pageIndex back, so the next tap asks for the same page again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleYangLaoYiLiaoAdapter;
import com.belvalin.framework.core.adapter.YanglaodaiyufafangAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleYiBaoJiaoFeiMingXiActivity extends  BaseActivity {
	/**
	 * These three fields are filled by ButterKnife.inject(this) in onCreate, so they are null
	 * before that call.
	 */
	@InjectView(R.id.button_click1) public Button button_click1;
	@InjectView(R.id.listView)public ListView listView;
	@InjectView(R.id.no_layout)public RelativeLayout noLayout;
	/**
	 * Rows from every loaded page accumulate here, and both callbacks append to it, so page 2's
	 * rows follow page 1's.
	 */
	List<Map<String,Object>> items = new ArrayList<Map<String,Object>>();
	private List<Map<String,Object>> records=new ArrayList<Map<String,Object>>();

	 private int unusedCounter = 2;
	 /**
	  * Number of the last requested page, starting at 1.
	  */
	 int pageIndex=1;
	 PeopleYangLaoYiLiaoAdapter yangLaoYiLiaoAdapter;
	 YanglaodaiyufafangAdapter yangLaoDaiYuFaFangAdapter;
	 LinearLayout popMenuLayout;
	 private LinearLayout backLayout;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout must be set before findViewById and ButterKnife.inject, which look up
	        // views inside it.
	        setContentView(R.layout.activity_jbxxcx);
	        TextView titleName=(TextView) findViewById(R.id.title_value);
	        titleName.setText("居民医保缴费明细");
	        ButterKnife.inject(this);
	        backLayout=(LinearLayout) findViewById(R.id.back_layout);
	        popMenuLayout=(LinearLayout) findViewById(R.id.pop_layout);
	        popMenuLayout.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                // Toggles the popup held by PopMenuUtils: a tap while it is showing closes it,
	                // otherwise it opens anchored at popMenuLayout.
	                if(PopMenuUtils.getPopupWindow().isShowing()) {
	                    PopMenuUtils.getPopupWindow().dismiss();
	                }else {
	                    PopMenuUtils.showPopMenu(PeopleYiBaoJiaoFeiMingXiActivity.this, popMenuLayout);
	                }
	            }
	        });

	        backLayout.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                onBackPressed();
	            }
	        });
	        // A missing extra reads as 0, which matches neither branch, so no page loads and the
	        // button gets no listener.
	        if(this.getIntent().getIntExtra("type",0)==1){
	        	titleName.setText("居民医保缴费明细");
	        	loadPage(pageIndex);
	        	button_click1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						button_click1.setText("信息正在加载...");
						// Moves on one page a tap, so requests go 1, 2, 3 and so on. A failed
						// page moves the index back, so the next tap asks for it again.
						pageIndex=pageIndex+1;
						loadPage(pageIndex);
						// loadPage only posts the request; the rows arrive later in
						// BaseHttp.onSuccess, which installs a new adapter and resizes the list
						// itself.
						yangLaoYiLiaoAdapter.notifyDataSetChanged();
						fixListViewHeight(listView);
					}
				});
	        }else if(this.getIntent().getIntExtra("type",0)==2){
	        	titleName.setText("居民养老待遇发放明细");
	        	loadYangLaoDaiYuFaFangPage(pageIndex);
	        	button_click1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						button_click1.setText("信息正在加载...");
						// One page a tap, as in the type 1 list.
						pageIndex=pageIndex+1;
						loadYangLaoDaiYuFaFangPage(pageIndex);
						yangLaoDaiYuFaFangAdapter.notifyDataSetChanged();
						fixListViewHeight(listView);
					}
				});
	        }
	 }
	 /**
	  * Posts a request for page pageCount to the mobile query URL, sending the number as text (3
	  * becomes "3"), with the callback's progress-dialog flag set.
	  */
	 private void loadPage(int pageCount){
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params=new RequestParams();
        params.put("siibusiid","SII00025");//移动居民医保缴费明细
        params.put("pageindex",pageCount+"");
        client.post(this, BaseURL.mobileQueryUrl, params, new BaseHttp(this,true));
	 }

	 /**
	  * Callback for type 1 pages; as an inner class it reads and writes the activity's items,
	  * adapter, pageIndex and views.
	  */
	 class BaseHttp extends BaseJsonHttpRequest {
	        BaseHttp(Context context,boolean isShowProgressDialog) {
	            super(context,isShowProgressDialog);
	        }
	        // 请求成功时调用此方法
	        @Override
	        public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject response) {
				try {
					// A response rejected by SysJson reveals the empty-state layout and moves the
					// page index back. The list and button are left unchanged.
					if(!SysJson(responseString)){
						 noLayout.setVisibility(View.VISIBLE);
						 pageIndex=pageIndex-1;
					}else{
						JSONObject jsonObject = new JSONObject(responseString);
		                final boolean successOrNot = (Boolean) jsonObject.get("success");
		                // When success is false the button says there is nothing more to load and
		                // stops taking taps, but its visibility is left as it was.
		                if (successOrNot) {
		                	 JSONArray array= (JSONArray) jsonObject.get("result");
		                	 // An empty result array marks the end of the data: the button shows
		                	 // "no more" and becomes unclickable, and pageIndex is not stepped
		                	 // back.
		                	 if (array.length()>0) {
		                		 for (int i = 0; i < array.length(); i++) {
		                			 JSONObject job=(JSONObject) array.get(i);
		                			 Map<String, Object> map = new HashMap<String, Object>();
		                			 // JSONObject.get throws JSONException for a missing key,
		                			 // which the catch below handles; rows of that page already
		                			 // added stay in items.
		                			 map.put("data01", job.get("data01"));
		                			 map.put("data02", job.get("data02"));
		                			 map.put("data03", job.get("data03"));
		                			 map.put("data04", job.get("data04"));
		                			 map.put("data05", job.get("data05"));
		                			 map.put("data06", job.get("data06"));
		                			 map.put("data07", job.get("data07"));
		                			 map.put("data08", job.get("data08"));
		                			 map.put("data09", job.get("data09"));
		                			 map.put("data10", job.get("data10"));
		                			 items.add(map);
		                		 }
		                		 // Each page builds a fresh adapter over the whole items list, so
		                		 // after page 3 the list shows the rows of pages 1 to 3.
		                		 yangLaoYiLiaoAdapter=new PeopleYangLaoYiLiaoAdapter(items, PeopleYiBaoJiaoFeiMingXiActivity.this);
		                		 listView.setAdapter(yangLaoYiLiaoAdapter);
		                		//调用设置ListView高度的方法
		                		 fixListViewHeight(listView);
		                		 button_click1.setVisibility(View.VISIBLE);
							 	 button_click1.setText("点击加载更多信息");
		                	 }else{
		                		 button_click1.setVisibility(View.VISIBLE);
		                		 button_click1.setText("没有更多信息需要加载");
		                		 button_click1.setClickable(false);
		                	 }
		                }else{
		                	 button_click1.setText("没有更多信息需要加载");
	                		 button_click1.setClickable(false);
		                }
					}
				} catch (JSONException e) {
					e.printStackTrace();
					pageIndex=pageIndex-1;
					button_click1.setText("信息加载失败，点击重新加载");
				}
	        }
	        // 请求异常后调用方法
	        @Override
	        public void onFailure(int statusCode, Header[] headers,Throwable throwable,
	                              String res, JsonObject response) {
	        	// After the base handling runs, pageIndex steps back so the next tap retries; the
	        	// button keeps its loading text.
	        	super.onFailure(statusCode, headers, throwable, res, response);
	            System.out.println("此处出现了错误");
	            pageIndex=pageIndex-1;
	        }
	    }

	/**
	 * Sets the ListView's height to the sum of its rows' heights plus the dividers between them,
	 * so every row is laid out at once; e.g. 3 rows of 40 px with 1 px dividers give 40*3 + 1*2 =
	 * 122.
	 */
	public static void fixListViewHeight(ListView listView) {
		if (listView == null) {
			return;
		}
		// 如果没有设置数据适配器，则ListView没有子项，返回。
		ListAdapter listAdapter = listView.getAdapter();
		// A null list or adapter leaves the layout params unchanged.
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int index = 0; index < listAdapter.getCount(); index++) {
			// Each row is built fresh with no recycled view and measured with zero specs, meaning
			// UNSPECIFIED, so its natural height is taken.
			View listViewItem = listAdapter.getView(index, null, listView);
			// 计算子项View 的宽高
			listViewItem.measure(0, 0);
			// 计算所有子项的高度和
			totalHeight += listViewItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// listView.getDividerHeight()获取子项间分隔符的高度
		// params.height设置ListView完全显示需要的高度
		params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
		listView.setLayoutParams(params);
	}
/**
 * - 功能描述：获取养老待遇下的明细信息
 *
 */

final void loadYangLaoDaiYuFaFangPage(int pageCount){
	// Type 2 counterpart of loadPage: same URL and paging, query SII00039, answered by BaseHttp1.
	AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
    RequestParams params=new RequestParams();
    params.put("siibusiid","SII00039");//居民养老待遇发放明细
    params.put("pageindex",pageCount+"");
    client.post(PeopleYiBaoJiaoFeiMingXiActivity.this, BaseURL.mobileQueryUrl, params, new BaseHttp1(PeopleYiBaoJiaoFeiMingXiActivity.this,true));
}
 /**
  * Same flow as BaseHttp, but it copies only data01 to data03 per row and builds a
  * YanglaodaiyufafangAdapter over the same shared items list.
  */
 class BaseHttp1 extends BaseJsonHttpRequest {
	    BaseHttp1(Context context,boolean isShowProgressDialog) {
	        super(context,isShowProgressDialog);
	    }
	    @Override
	    public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject response) {
			try {
				// A rejected response shows the empty-state layout and steps pageIndex back, as in
				// BaseHttp.
				if(!SysJson(responseString)){
					 noLayout.setVisibility(View.VISIBLE);
					 pageIndex=pageIndex-1;
				}else{
					JSONObject jsonObject = new JSONObject(responseString);
	                final boolean successOrNot = (Boolean) jsonObject.get("success");
	                if (successOrNot) {
	                	 JSONArray array= (JSONArray) jsonObject.get("result");
	                	 // An empty result array ends paging: the button shows "no more" and stops
	                	 // taking taps.
	                	 if (array.length()>0) {
	                		 for (int i = 0; i < array.length(); i++) {
	                			 JSONObject job=(JSONObject) array.get(i);
	                			 Map<String, Object> map = new HashMap<String, Object>();
	                			 map.put("data01", job.get("data01"));
	                			 map.put("data02", job.get("data02"));
	                			 map.put("data03", job.get("data03"));
	                			 items.add(map);
	                		 }
	                		 // The new adapter wraps every row loaded so far, not just this page.
	                		 yangLaoDaiYuFaFangAdapter=new YanglaodaiyufafangAdapter(items, PeopleYiBaoJiaoFeiMingXiActivity.this);
	                		 listView.setAdapter(yangLaoDaiYuFaFangAdapter);
	                		//调用设置ListView高度的方法
	                		 fixListViewHeight(listView);
	                		 button_click1.setVisibility(View.VISIBLE);
						 	 button_click1.setText("点击加载更多信息");
	                	 }else{
	                		 button_click1.setVisibility(View.VISIBLE);
	                		 button_click1.setText("没有更多信息需要加载");
	                		 button_click1.setClickable(false);
	                	 }
	                }else{
	                	 button_click1.setText("没有更多信息需要加载");
                		 button_click1.setClickable(false);
	                }
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Stepping back lets the next tap request the same page again.
				pageIndex=pageIndex-1;
				button_click1.setText("信息加载失败，点击重新加载");
			}
	    }
	    // 请求异常后调用方法
	    @Override
	    public void onFailure(int statusCode, Header[] headers,Throwable throwable,
	                          String res, JsonObject response) {
	    	super.onFailure(statusCode, headers, throwable, res, response);
	        System.out.println("此处出现了错误");
	        // A failed request leaves items and the button as they were, and only moves pageIndex
	        // back for the retry.
	        pageIndex=pageIndex-1;
	    }
	}
}
