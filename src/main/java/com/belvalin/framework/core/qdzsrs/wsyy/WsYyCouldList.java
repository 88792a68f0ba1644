/*
 * Lets the user pick one row from a server-supplied list and returns that choice to the calling
 * activity. onCreate reads the "type_order" extra and posts it as condition1 with business id
 * WSYY003. BaseHttp turns each result row into a map of data01..data03 in dataList and shows the
 * list through a new adapter. A tapped row is returned with result code 3 unless its data03 marks
 * it as full. dataList is written by the response handler and read by the click handler, so a row
 * can only be chosen after a load has filled it.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.WsYyCouldListNewAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsYyCouldList extends Activity{
	int pageIndex = 1;
	List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();
	WsYyCouldListNewAdapter adapter;
	PullToRefreshListView listView;
	private String orderType;
	@InjectView(R.id.top_title) public TextView title;
	@InjectView(R.id.notfounddataid) public RelativeLayout layout;
    LinearLayout optionBtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyy_orders_could_list);
		
		// Injection must happen before title is used, because the generated injector is what
		// assigns title and layout.
		ButterKnife.inject(this);		
		// The starting intent must carry a "type_order" extra; with no extras bundle or no such
		// key this throws NullPointerException and the activity fails to start.
		orderType = getIntent().getExtras().get("type_order").toString();
		title.setText("预约申请");
		correlateControllers();
		loadData(orderType);
	}
	
	 private void correlateControllers(){
	        optionBtn =(LinearLayout)this.findViewById(R.id.option_btn);
	        optionBtn.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                PopMenuUtils.showPopMenu(WsYyCouldList.this,optionBtn);
	            }
	        });
	        
	        // PULL_FROM_END allows the pull gesture only at the bottom of the list.
	        listView = (PullToRefreshListView) findViewById(R.id.id_tree);
			listView.setMode(Mode.PULL_FROM_END);
			// The cast assumes the list's parent is a LinearLayout. The margins of 30 each side
			// are in pixels and change the existing params object in place.
			LayoutParams params = (LayoutParams) listView.getLayoutParams();
			params.setMargins(30, 30, 30, 30);
			ListView mList = listView.getRefreshableView();
			registerForContextMenu(mList);
			SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
			listView.setOnPullEventListener(soundListener);
			mList.setAdapter(adapter);

			listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					// Example: data03 "0" or "" shows the toast and the screen stays open, while
					// "5" returns the row. A JSON null arrives here as the text "null" and so
					// counts as available.
					if("0".equals(dataList.get((int)id).get("data03")) || dataList.get((int)id).get("data03").length()==0){
			        	ToastUtils.show(WsYyCouldList.this, "今日已没有预约名额，请重新选择预约日期");
			    	}else{
						Intent intent = new Intent();
						Bundle b = new Bundle();
						// id is the row's index in dataList (the list's header rows not counted),
						// the same row whose quota was checked.
						b.putString("data01", dataList.get((int)id).get("data01"));
						b.putString("data02", dataList.get((int)id).get("data02"));
						intent.putExtras(b);
						// Result code 3 with extras data01 and data02 is what the caller receives;
						// finish() then closes this screen.
						setResult(3,intent); 
						finish();
					}
				}
			});
	 }
	
	/**
	 * Posts the form fields to BaseURL.jygjQueryUrl with the client from AsyncHttpClientUtil; the
	 * response is handled by BaseHttp, which is created with showDialog true.
	 */
	private void loadData(String condition1){
		AsyncHttpClient client= AsyncHttpClientUtil.getClient(this);
		RequestParams params=new RequestParams();
		params.put("siibusiid", "WSYY003");
		params.put("condition1",condition1);
		client.post(this, BaseURL.jygjQueryUrl,params, new BaseHttp(this, this, true));
	}
	
	@OnClick(R.id.button_topBack) public void onBackClick() {
		onBackPressed();
	}

	/**
	 * Keeps the activity as list for its layout field and the toast context, while dataList,
	 * adapter and listView are reached through the enclosing instance.
	 */
	class BaseHttp extends BaseJsonHttpRequest{
		final WsYyCouldList list;
		BaseHttp(WsYyCouldList list,Context context, boolean showDialog) {
			super(context, showDialog);
			this.list=list;
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json) {
			// The body is parsed only when SysJson accepts the raw response text.
			if(SysJson(response)){
				try {
					JSONObject obj = new JSONObject(response);
					// "success" must be a JSON boolean. Another type throws ClassCastException,
					// and a missing key throws JSONException, which is caught below.
					Boolean success = (Boolean) obj.get("success");
					if(success){
						if(obj.get("result") != null){
							JSONArray resultJson = (JSONArray) obj.get("result");
							// An empty array shows the no-data layout, but the code still builds
							// an empty adapter and ends the refresh.
							if(resultJson.length() == 0){
								list.layout.setVisibility(View.VISIBLE);
							}
							// Rows are appended, so data from earlier loads stays in dataList
							// ahead of the new rows. A missing data01..data03 key throws
							// JSONException and stops the loop part way.
							for(int i =0;i<resultJson.length(); i++){
								JSONObject results = (JSONObject) resultJson.get(i);
								Map<String, String> map = new HashMap<String, String>();
								map.put("data01", results.get("data01").toString());
								map.put("data02", results.get("data02").toString());
								map.put("data03", results.get("data03").toString());
								dataList.add(map);
							}
							// The adapter is rebuilt over the whole dataList each time, and
							// pageIndex counts the successful loads.
							adapter = new WsYyCouldListNewAdapter(list, R.layout.wsyy_orders_could_item, dataList);
							listView.setAdapter(adapter);
							pageIndex++;
							adapter.notifyDataSetChanged();
							listView.onRefreshComplete();
						}else {
							ToastUtils.show(list, "未查到任何培训机构");
						}
					}else {
						// When success is false, pulling is switched off so no further loads can
						// be started. The no-data layout appears only if no earlier response added
						// rows.
						listView.onRefreshComplete();
						listView.setMode(Mode.DISABLED);
						ToastUtils.show(getApplicationContext(), "数据加载完成");
						if(dataList.size() == 0){
							list.layout.setVisibility(View.VISIBLE);
						}
					}
				} catch (JSONException e) {
					// Parse errors are only logged, so the list and the refresh indicator stay as
					// they were.
					e.printStackTrace();
				}
			}
		}
	}


}
