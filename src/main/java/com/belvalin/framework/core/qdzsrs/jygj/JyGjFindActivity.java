/*
 * Shows the results of a two-condition lookup. onCreate reads the data01 and data02 extras and
 * posts them as query JYGJ004. The response handler turns each entry of the JSON result array into
 * a string map, which a JyGjFindAdapter renders in the list. The header buttons return to the
 * previous screen or jump back to the home screen. Views are injected in onCreate before the
 * request is sent, so list is bound by the time the handler sets its adapter.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.JyGjFindAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JyGjFindActivity extends Activity {

	@InjectView(R.id.list_jygj_find)
	public ListView list;

	private String condition1;
	private String condition2;
	/**
	 * Replaced with a new list on each parsed response, so results do not accumulate across calls.
	 */
	List<Map<String, String>> resultList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jygj_find);

		ButterKnife.inject(this);

		Bundle bundle = getIntent().getExtras();
		condition1 = bundle.get("data01").toString();
		condition2 = bundle.get("data02").toString();

		loadResults(condition1, condition2);
	}

	private void loadResults(String data01, String data02) {

		AsyncHttpClient client = AsyncHttpClientUtil
				.getClient(JyGjFindActivity.this);
		RequestParams params = new RequestParams();

		params.put("siibusiid", "JYGJ004");
		params.put("condition1", data01);
		params.put("condition2", data02);
		// The request goes to the general mobile query URL with the two condition values sent as
		// given, and no paging parameters are sent.
		client.post(JyGjFindActivity.this, BaseURL.mobileQueryUrl, params,
				new BaseHttp(JyGjFindActivity.this, true));
	}

	class BaseHttp extends BaseJsonHttpRequest {

		BaseHttp(Context context, boolean showDialog) {
			super(context, showDialog);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String jsonStr, JsonObject jsonObject) {
			try {
				
				// 先确认JSON字串的准确性
				if (SysJson(jsonStr)) {

				
					List<Map<String, String>> mtList = new ArrayList<Map<String, String>>();
					JSONObject jsonObj = new JSONObject(jsonStr);
					
					if(jsonObj.get("result")!=null){					JSONArray jsonAry = (JSONArray) jsonObj.get("result");

					resultList = new ArrayList<Map<String, String>>();
					
					for (int i = 0; i < jsonAry.length(); i++) {
						JSONObject obj = (JSONObject) jsonAry.get(i);

						// Keys are renamed for the adapter: source data03 is stored as data04 and
						// data04 as data06, while data01 and data02 keep their names.
						Map<String, String> map = new HashMap<String, String>();
						map.put("data01", (String) obj.get("data01"));
						map.put("data02", (String) obj.get("data02"));
						map.put("data04", (String) obj.get("data03"));
						map.put("data06", (String) obj.get("data04"));

						resultList.add(map);
					}
					
					JyGjFindAdapter jyGjFindAdapter = new JyGjFindAdapter(
							JyGjFindActivity.this, R.layout.jygj_find_list,
							resultList);
					list.setAdapter(jyGjFindAdapter);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		this.onBackPressed();
	}

	@OnClick(R.id.button_topHome)
	public void onHomeClick() {
		// CLEAR_TOP finishes the activities above an existing HomeActivity and brings it forward,
		// and the BackHome extra is passed along as "1".
		Intent intent = new Intent(JyGjFindActivity.this, HomeActivity.class).putExtra("BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
