/*
 * Queries grade records for the name and card number received from SearchGradeActivity and lists
 * them. onCreate reads both extras and calls queryGrades, which posts them with a fixed business
 * id. BaseHttp parses the JSON reply, copies fields data01 through data09 of each result entry
 * into a map row, and hands the collected rows to a new adapter. A reply whose success is false
 * shows the no-data layout, and failures go to the base handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.belvalin.framework.core.adapter.SearchGrageAdapter;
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

public class SearchGradeDetailActivity extends Activity {

	SearchGrageAdapter adapter;
	@InjectView(R.id.table)
	public ListView gradelist;
	@InjectView(R.id.noLayout)
	public RelativeLayout noLayout;
	@InjectView(R.id.top_title)
	public TextView topView;
	/**
	 * Holds one map per result entry, keyed data01 to data09, and is only ever added to.
	 */
	List<Map<String, Object>> grades = new ArrayList<Map<String, Object>>();
	private String name;
	private String num;

	LinearLayout menuLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchgrade_info);
		ButterKnife.inject(this);
		topView.setText("成绩详情");

		gradelist = (ListView) findViewById(R.id.table);
		// Both extras must be present, because queryGrades calls length on each of them.
		Bundle bundle = getIntent().getExtras();
		name = bundle.getString("name");
		num = bundle.getString("num");
		
		menuLayout = (LinearLayout) findViewById(R.id.main_botton_menubtn);
		
		menuLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SearchGradeDetailActivity.this, menuLayout);
			}
		});

		queryGrades();

	}

	private void queryGrades() {
		// If either value is empty, a toast is shown and no request is made.
		if (name.length() != 0 && num.length() != 0) {

			AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
			RequestParams params = new RequestParams();
			params.put("siibusiid", "ZYJD001");
			params.put("condition1", name);
			params.put("condition2", num);

			client.post(this, BaseURL.jygjQueryUrl, params, new BaseHttp(this,
					true));

		}else{
			ToastUtils.show(this, "参数传输错误");
		}
	}

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

	class BaseHttp extends BaseJsonHttpRequest {

		BaseHttp(Context context, boolean showDialog) {
			super(context, showDialog);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				String responseText, JsonObject jsonobject) {
			// The base handling runs first; the extra line only writes to standard output.
			super.onFailure(statusCode, headers, throwable, responseText, jsonobject);
			System.out.println("此处出现了错误");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String xml,
				JsonObject jsonobject) {
			try {
				JSONObject results = new JSONObject(xml);
				// The reply must carry a success key. get throws JSONException when the key is
				// missing, and the catch below only prints that exception.
				Boolean success = (Boolean) results.get("success");
				if (success) {

					Map<String, Object> row = null;
					// Each result entry must be an object with all nine keys. A missing key throws
					// and abandons the whole reply: rows added before it stay in grades, but no
					// adapter is set.
					JSONArray jsonarray = (JSONArray) results.get("result");
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject jsonobj = (JSONObject) jsonarray.get(i);
						row = new HashMap<String, Object>();
						row.put("data01", jsonobj.get("data01"));
						row.put("data02", jsonobj.get("data02"));
						row.put("data03", jsonobj.get("data03"));
						row.put("data04", jsonobj.get("data04"));
						row.put("data05", jsonobj.get("data05"));
						row.put("data06", jsonobj.get("data06"));
						row.put("data07", jsonobj.get("data07"));
						row.put("data08", jsonobj.get("data08"));
						row.put("data09", jsonobj.get("data09"));
						grades.add(row);
					}

					// The adapter is created only after the loop, so the list shows nothing until
					// every entry is parsed. With an empty result it wraps an empty list, and
					// noLayout is not made visible.
					adapter = new SearchGrageAdapter(grades,
							SearchGradeDetailActivity.this);
					gradelist.setAdapter(adapter);
				} else
					noLayout.setVisibility(View.VISIBLE);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
