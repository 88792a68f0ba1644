/*
 * Shows a list of rows queried from the server for two values passed in by the starting activity.
 * onCreate reads the data01 and data02 extras and calls loadList. loadList posts them as
 * condition1 and condition2 with a null condition3 under business id WSYY005. BaseHttp copies
 * data01..data06 of each result row, plus pageIndex as data07, into dataList and shows that list
 * through a WsYyWdListAdapter in id_tree. A response whose success flag is false shows the no-data
 * layout instead.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.WsYyWdListAdapter;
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

public class WsYyListActivity extends Activity {
	@InjectView(R.id.id_tree) public ListView id_tree;
	@InjectView(R.id.top_title) public TextView top_title;
	@InjectView(R.id.option_btn) public LinearLayout option_btn;
	@InjectView(R.id.notfounddataid) public RelativeLayout notfounddataid;
	private String data01Value;
	private String data02Value;
	List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();
	WsYyWdListAdapter adapter;
	int pageIndex = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyy_orders_list);
		// Injection must come before top_title, option_btn and the other injected fields are used
		// in this method.
		ButterKnife.inject(this);
		top_title.setText("预约列表");
		
		Bundle extras = getIntent().getExtras();
		// With no extras both values stay null and are passed as they are. With a bundle that
		// lacks either key, toString throws NullPointerException.
		if(extras!=null){
			data01Value = extras.get("data01").toString();
			data02Value = extras.get("data02").toString();
		}
		loadList(data01Value,data02Value,null);
		option_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(WsYyListActivity.this,option_btn);
			}
		});
	}

	/**
	 * 加载预约列表
	 */
	public void loadList(String startDate,String endDate,String isSure){
		AsyncHttpClient client= AsyncHttpClientUtil.getClient(this);
		RequestParams params=new RequestParams();
		params.put("siibusiid", "WSYY005");
		params.put("condition1",startDate);
		params.put("condition2",endDate);
		// isSure is null when called from onCreate.
		params.put("condition3",isSure);
		client.post(this,BaseURL.jygjQueryUrl, params,new BaseHttp(this, this, true));
	}
	
	@OnClick(R.id.button_topBack) public void onBackClick() {
		onBackPressed();
	}
	
	
	class BaseHttp extends BaseJsonHttpRequest {
		final WsYyListActivity activity;

		/**
		 * Despite the parameter names, the activity is kept for the adapter, and the second
		 * argument is the context handed to BaseJsonHttpRequest.
		 */
		BaseHttp(WsYyListActivity context, Context applicationContext, boolean showDialog) {
			super(applicationContext, showDialog);
			this.activity = context;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String response,	JsonObject json) {
			if (SysJson(response)) {
				try {
					JSONObject obj = new JSONObject(response);
					Boolean success = (Boolean) obj.get("success");
					if(success){
						// "result" must be a JSON array; an empty one leaves the list empty
						// without showing the no-data layout.
						JSONArray resultJson = (JSONArray) obj.get("result");
						for(int i =0;i<resultJson.length(); i++){
							JSONObject results = (JSONObject) resultJson.get(i);
							Map<String, String> map = new HashMap<String, String>();
							map.put("data01", results.get("data01").toString());
							map.put("data02", results.get("data02").toString());
							map.put("data03", results.get("data03").toString());
							map.put("data04", results.get("data04").toString());
							map.put("data05", results.get("data05").toString());
							map.put("data06", results.get("data06").toString());
							// data07 is pageIndex at parse time as text, "0" unless pageIndex has
							// been changed.
							map.put("data07", pageIndex+"");
							dataList.add(map);
						}
						// The adapter is rebuilt over the whole dataList, so rows from earlier
						// responses are shown again ahead of the new ones.
						adapter=new WsYyWdListAdapter(activity, R.layout.wsyy_ordered_item, dataList);
						id_tree.setAdapter(adapter);
						
					}else{
						// Rows already in the list stay visible beneath the no-data layout.
						notfounddataid.setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {
					// Parse errors are only logged and leave the list as it was.
					e.printStackTrace();
				}
			}
		}
	}
	
}
