/*
 * Fetches a person's base record by POSTing a fixed business id and fills nine text views with the
 * returned values. onCreate injects the views, sets the title and then calls requestBaseInfo; the
 * BaseHttp callback later parses the response into the activity's fields and writes them to the
 * views. The fields hold the values of the last parsed row. The top home button opens a popup menu
 * through PopMenuUtils, and the back button calls onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleBaseInforeActivity extends Activity {
	
	@InjectView(R.id.textView1_2)
	public TextView textView12;
	@InjectView(R.id.textView2_2)
	public TextView textView22;
	@InjectView(R.id.textView3_2)
	public TextView textView32;
	@InjectView(R.id.textView4_2)
	public TextView textView42;
	@InjectView(R.id.textView5_2)
	public TextView textView52;
	@InjectView(R.id.textView6_2)
	public TextView textView62;
	@InjectView(R.id.textView7_2)
	public TextView textView72;
	@InjectView(R.id.textView8_2)
	public TextView textView82;
	@InjectView(R.id.textView9_2)
	public TextView textView92;
	@InjectView(R.id.title)
	public TextView topTextView;
	
	LinearLayout menuLayout;
	
	/**
	 * Written only by BaseHttp.onSuccess; each fieldNN takes the dataNN key of the same number,
	 * and all stay null until a response is parsed.
	 */
	String name;
	String idType;
	String idNumber;
	String field04;
	String field05;
	String field07;
	String field08;
	String field10;
	String field09;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_inforbase);
		ButterKnife.inject(this);
		topTextView.setText("个人基本信息");

		// The request is asynchronous, so the views keep their layout text until onSuccess runs.
		requestBaseInfo();

		// 菜单按钮，弹出Menu菜单
		menuLayout = (LinearLayout) findViewById(R.id.button_topHome);
		menuLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PopMenuUtils.showPopMenu(PeopleBaseInforeActivity.this, menuLayout);
			}
		});

	}

	private void requestBaseInfo() {

		final String url = BaseURL.mobileQueryUrl;

		AsyncHttpClient httpClient = AsyncHttpClientUtil.getClient(this);
		RequestParams param = new RequestParams();
		// The only form parameter is siibusiid with the value SII00006.
		param.put("siibusiid", "SII00006");

		// The true argument is the isProgress flag of BaseJsonHttpRequest.
		httpClient.post(this, url, param, new BaseHttp(this, true));

	}

	@OnClick(R.id.button_topBack)
	public void goBack() {
		this.onBackPressed();
	}

	class BaseHttp extends BaseJsonHttpRequest {
		
		public BaseHttp(Context context, boolean isProgress) {
			super(context, isProgress);
		}

		/**
		 * JSONObject.get throws JSONException when the key is absent, so one missing key ends the
		 * whole parse in the catch below.
		 */
		private String text(JSONObject item, String key) throws JSONException {
			Object value = item.get(key);
			return value == JSONObject.NULL ? null : value.toString();
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String rawJsonResponse, JsonObject response) {

			try {
				// When SysJson returns false, no field or view is touched.
				if (SysJson(rawJsonResponse)) {
					JSONObject all_json = new JSONObject(rawJsonResponse);
					JSONArray jArray = (JSONArray) all_json.get("result");
					// Every row overwrites the same fields, so with several rows the last one is
					// shown; with an empty array the fields keep their earlier values.
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject item = (JSONObject) jArray.get(i);
						// Each dataNN value is read as text. A JSON null becomes null, and other
						// types are converted to their text form.
						name = text(item, "data01");
						idType = text(item, "data02");
						idNumber = text(item, "data03");
						field04 = text(item, "data04");
						field05 = text(item, "data05");
						field07 = text(item, "data07");
						field08 = text(item, "data08");
						field10 = text(item, "data10");
						field09 = text(item, "data09");

					}

					// 证件号码中间8位用星号屏蔽后显示
					if (idNumber != null && idNumber.length() >= 10) {
						String id1 = idNumber.substring(0, 6);
						// The last four characters follow the stars. For an 18-character ID the
						// result is 6 + 8 + 4 = 18 characters.
						String id2 = idNumber.substring(idNumber.length() - 4);
						idNumber = id1 + "********" + id2;
					}

					textView12.setText(name);
					textView22.setText(idType);
					textView32.setText(idNumber);
					// From the sixth view on, the fields are not in key order: view 6 shows
					// field07, 7 shows field08, 8 shows field10 and 9 shows field09.
					textView42.setText(field04);
					textView52.setText(field05);
					textView62.setText(field07);
					textView72.setText(field08);
					textView82.setText(field10);
					textView92.setText(field09);
				}

			} catch (JSONException e) {
				// A parse error is only printed, and the screen keeps what it was showing.
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable e,
				String rawJsonData, JsonObject response) {
			// A failed request is handled entirely by BaseJsonHttpRequest.
			super.onFailure(statusCode, headers, e, rawJsonData, response);
		}
	}
}
