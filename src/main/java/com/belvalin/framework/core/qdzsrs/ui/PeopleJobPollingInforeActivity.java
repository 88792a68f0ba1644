/*
 * Lists a person's employment registrations. onCreate sets the layout, injects the views, wires
 * the pop-up menu and posts one query. The static BaseHttp callback copies each result row into
 * dataList and attaches a PeopleJobPollingAdapter to the pull-to-refresh list. When the SysJson
 * check fails or success is false, noLayout is shown, or a toast appears if dataList already holds
 * rows. The callback writes the activity's fields directly, so injection must precede loadData.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleJobPollingAdapter;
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

/**个人就业登记查询
 * 
 *
 */
public class PeopleJobPollingInforeActivity extends Activity {
	@InjectView(R.id.noLayout)public RelativeLayout noLayout;
	//列表
	@InjectView(R.id.grxxfindListView)
	public PullToRefreshListView grxxfindListView;
	PeopleJobPollingAdapter adapter;
	/**
	 * Shared with the callback, which appends to it and never clears it.
	 */
	List<Map<String, Object>> dataList=new ArrayList<Map<String,Object>>();
	LinearLayout menuLayout;
	private List<Map<String, Object>> pendingList=new ArrayList<Map<String,Object>>();
	private int page=1;
	
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_peopleinforemationrelayout);
		TextView topTitle = (TextView) findViewById(R.id.topTitle);
        topTitle.setText("就业登记查询");
		ButterKnife.inject(PeopleJobPollingInforeActivity.this);
		menuLayout = (LinearLayout)findViewById(R.id.morebutton);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(PeopleJobPollingInforeActivity.this, menuLayout);
            }
        });
		// Runs after ButterKnife.inject, because the callback writes to grxxfindListView and
		// noLayout.
		loadData();
		
	}
	  /**
		 * 后台请求
		 */
		 private void loadData() {
			AsyncHttpClient 	client= AsyncHttpClientUtil.getClient(this);
				RequestParams mParams= new RequestParams();
				mParams.put("siibusiid", "SII00017");
				// Same endpoint as the insurance query; only the siibusiid value differs.
				client.post(this, BaseURL.mobileQueryUrl, mParams, new BaseHttp(this,this,true));
		}
		 
		 static  class BaseHttp extends BaseJsonHttpRequest{
				final PeopleJobPollingInforeActivity activity;
				 BaseHttp(PeopleJobPollingInforeActivity activity, Context context,boolean showDialog) {
					super(context, showDialog);
					this.activity=activity;
				}
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						String responseBody, JsonObject response) {
					try {
						if (SysJson(responseBody)) {
							JSONObject jsonObject=new JSONObject(responseBody);
							// A success flag of false is treated as the end of the data: if rows
							// are already listed a toast appears, otherwise noLayout is shown.
							if((Boolean) jsonObject.get("success")){
								JSONArray result=(JSONArray)jsonObject.get("result");
								for (int i = 0; i < result.length(); i++) {
									JSONObject json=(JSONObject)result.get(i);
									Map<String, Object> info=new HashMap<String, Object>();
									// The server fields are renamed in order: data04 becomes
									// data01 with a label prefixed, then data03, data05, data06
									// and data07 become data02 to data05.
									info.put("data01", "就业单位："+json.get("data04"));
									info.put("data02", json.get("data03"));
									info.put("data03", json.get("data05"));
									info.put("data04", json.get("data06"));
									info.put("data05", json.get("data07"));
									activity.dataList.add(info);
								}
								// A new adapter is built over the whole dataList on each success
								// and replaces the previous one.
								activity.adapter=new PeopleJobPollingAdapter(activity.dataList, activity);
								activity.grxxfindListView.setAdapter(activity.adapter);
							}else{
								if(activity.dataList.size()>0){
									//没有更多数据
									ToastUtils.show(activity, "数据加载完毕");
								}else{
									 activity.noLayout.setVisibility(View.VISIBLE);
								}
								
							}

						}else{
							// Unlike the insurance screen, a failed SysJson check here also shows
							// noLayout.
							activity.noLayout.setVisibility(View.VISIBLE);
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
				@Override
				public void onFailure(int statusCode, Header[] headers,
						Throwable throwable, String errorResponse, JsonObject response) {
					super.onFailure(statusCode, headers, throwable, errorResponse, response);
					// Failure changes no view, so neither noLayout nor a toast appears.
					System.out.println("此处出现了错误");
				}
			}
	    /**
	     * 返回按钮处理
	     */
	    @OnClick(R.id.button_topBack)
	    public void onBackClick() {
	        // Reached through the debounced listener that the injector installs on button_topBack.
	        this.onBackPressed();
	    }
		  
}
