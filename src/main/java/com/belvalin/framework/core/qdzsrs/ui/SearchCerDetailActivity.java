/*
 * Shows the result rows for one certificate lookup. onCreate inflates and binds the layout, reads
 * the name and number from the launching intent, and posts them as a query. The inner BaseHttp
 * handler parses the JSON reply and copies six fields from each result into a map. Those maps are
 * appended to dataList, which a SearchCertificationAdapter then shows in gradelist. An
 * unsuccessful reply instead makes notfounddataid visible.
 */
package com.belvalin.framework.core.qdzsrs.ui;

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
import com.belvalin.framework.core.adapter.SearchCertificationAdapter;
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

public class SearchCerDetailActivity extends Activity {

	@InjectView(R.id.grade_list)public ListView gradelist;
	@InjectView(R.id.notfounddataid)public RelativeLayout notfounddataid;
	@InjectView(R.id.top_title)public TextView topView;
	private String searchNum;
	private String searchName;
	LinearLayout popMenuAnchor;
	SearchCertificationAdapter adapter ;
	/**
	 * Each map holds the keys data01 to data06. The list is only appended to, so rows from a
	 * second successful reply would follow the first.
	 */
	List<Map<String, Object>> dataList= new ArrayList<Map<String, Object>>();
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_certdetail);
		ButterKnife.inject(this);
		initView();
		initData();
		// Must run after initData, because it reads searchName and searchNum, which initData
		// fills.
		queryDetail();
		
	}
	
	private void initView(){
		topView.setText("证书详情");
		// Looks gradelist up again by id, overwriting the reference that injection stored.
		gradelist = (ListView) findViewById(R.id.grade_list);
		popMenuAnchor = (LinearLayout) findViewById(R.id.popMenuAnchor);
		popMenuAnchor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SearchCerDetailActivity.this, popMenuAnchor);
				
			}
		});
	}
	
	private void initData(){
		// The keys name and num match those written by SearchCertificationActivity.onSearchClick,
		// which has already upper-cased the number.
		Bundle bundle = getIntent().getExtras();
		searchName = (String) bundle.getString("name");
		searchNum = (String) bundle.getString("num");
	}
	@OnClick(R.id.btn_top_back)
	public void onBackClick() {
		onBackPressed();
	}
	private void queryDetail(){
		// Both strings must be non-empty; otherwise no request is sent and only a toast appears.
		if(searchName.length()!=0&&searchNum.length()!=0){
			AsyncHttpClient client = AsyncHttpClientUtil.getClient(SearchCerDetailActivity.this);
			RequestParams params = new RequestParams();
			// The fixed siibusiid value goes with every detail query. condition1 carries the name
			// and condition2 the number.
			params.put("siibusiid", "ZYJD002");
			params.put("condition1", searchName);
			params.put("condition2", searchNum);
			// The reply is handled by BaseHttp, and true is passed to BaseJsonHttpRequest as
			// showDialog.
			client.post(SearchCerDetailActivity.this, BaseURL.jygjQueryUrl, params,new BaseHttp(SearchCerDetailActivity.this,true));
			
		}else{
			ToastUtils.show(this, "参数");
		}
	}
	class BaseHttp extends BaseJsonHttpRequest{
		public BaseHttp(Context context, boolean showDialog) {
			super(context, showDialog);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,String response, 
				JsonObject jsonResp) {
			boolean res = false;
			// SysJson comes from BaseJsonHttpRequest; when it returns false, the reply is ignored
			// and the screen does not change.
			if(SysJson(response)){
				try {
					JSONObject jsonObject=new JSONObject(response);
					// get throws JSONException when success is absent; the catch below only prints
					// the stack trace.
					res=(Boolean) jsonObject.get("success");
					if(res){
						JSONArray jsonArray=(JSONArray) jsonObject.get("result");
						for(int i=0;i<jsonArray.length();i++){
							// jsonObject is reused for each element, so after the loop it no
							// longer refers to the whole reply.
							jsonObject=(JSONObject) jsonArray.get(i);
							Map<String,Object> temap=new HashMap<String,Object>();
							// Values are stored as returned by get, so a JSON null arrives as
							// JSONObject.NULL rather than Java null.
							temap.put("data01", jsonObject.get("data01"));
							temap.put("data02", jsonObject.get("data02"));
							temap.put("data03", jsonObject.get("data03"));
							temap.put("data04", jsonObject.get("data04"));
							temap.put("data05", jsonObject.get("data05"));
							temap.put("data06", jsonObject.get("data06"));
							dataList.add(temap);
						}
						// With an empty result array, the adapter gets an empty list and
						// notfounddataid is not shown.
						adapter = new SearchCertificationAdapter(dataList,SearchCerDetailActivity.this);
					    gradelist.setAdapter(adapter);
					}else{
						notfounddataid.setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		/**
		 * Calls the base class first and then only prints a message; no not-found state is shown
		 * for a failed request.
		 */
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, String errorResponse,JsonObject jsonResp) {
			super.onFailure(statusCode, headers, throwable, errorResponse,
					jsonResp);
			System.out.println("此处出现了错误");
		}
	}
}
