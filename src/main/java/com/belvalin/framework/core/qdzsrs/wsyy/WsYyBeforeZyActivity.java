/*
 * Shows a list of agencies fetched from the server and opens the business-type screen for the one
 * tapped. onCreate binds the views, wires the menu, list and back buttons, then starts the
 * request. BaseHttp fills the shared hospitals list and sets the adapter on the list view. The
 * item listener reads the same list by row position.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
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

/**
 * 流量查询的第一步：选择经办机构。Lists the agencies of WSYY0011 as WsYyOrderOrgActivity does; a
 * tap opens WsYyOrederTypeActivity with the agency's data01 as "orgid", whose business types
 * then open the traffic chart.
 */
public class WsYyBeforeZyActivity extends Activity {

	@InjectView(R.id.hospital_list)
	public ListView hospital_list;
	@InjectView(R.id.button_topHome)
	public LinearLayout option_btn;
	@InjectView(R.id.top_title)
	public TextView top_title;

	/**
	 * Backs both the adapter and the item listener, so list row n is hospitals.get(n); the list
	 * stays empty until a request succeeds.
	 */
	List<Map<String, String>> hospitals = new ArrayList<Map<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ws_yy_orderorg);
		ButterKnife.inject(this);

		top_title.setText(getIntent().getExtras().getString("them"));
		option_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(WsYyBeforeZyActivity.this, option_btn);
			}
		});
		hospital_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(WsYyBeforeZyActivity.this, WsYyOrederTypeActivity.class);
				Bundle bundle = new Bundle();
				// Passes the tapped row's data01 as orgid and data02, the text shown in the row,
				// as name.
				bundle.putString("orgid", hospitals.get(position).get("data01"));
				bundle.putString("name", hospitals.get(position).get("data02"));
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		// Called last, so the listeners are in place before any result arrives.
		loadHospitals();
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}

	public void loadHospitals() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "WSYY0011");
		// The true flag is passed to BaseJsonHttpRequest as showDialog; the answer arrives in
		// BaseHttp.onSuccess.
		client.post(this, BaseURL.jygjQueryUrl, params, new BaseHttp(this, true));
	}

	class BaseHttp extends BaseJsonHttpRequest {
		BaseHttp(Context context, boolean showDialog) {
			super(context, showDialog);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String response, JsonObject jsonObject) {
			// When SysJson rejects a response, the list stays as it was and only the failure toast
			// is shown.
			if (!SysJson(response)) {
				ToastUtils.show(WsYyBeforeZyActivity.this, "数据获取失败，请检查您的网络连接");
				return;
			}
			try {
				JSONObject json = new JSONObject(response);
				if ((Boolean) json.get("success")) {
					JSONArray array = (JSONArray) json.get("result");
					// Clearing first keeps a repeated load from listing the agencies twice.
					hospitals.clear();
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = (JSONObject) array.get(i);
						Map<String, String> map = new HashMap<String, String>();
						// An item lacking data01 or data02 throws JSONException, so the loop stops
						// and the toast below is shown instead of the adapter being set; toString
						// turns numbers into text.
						map.put("data01", item.get("data01").toString());
						map.put("data02", item.get("data02").toString());
						hospitals.add(map);
					}
					// Each row shows data02 in textView1 of griditem_list; for example, an item
					// {data01:"A1", data02:"Agency A"} shows Agency A and, when tapped, sends
					// orgid A1.
					hospital_list.setAdapter(new SimpleAdapter(WsYyBeforeZyActivity.this, hospitals,
							R.layout.griditem_list, new String[] {"data02"}, new int[] {R.id.textView1}));
				} else {
					ToastUtils.show(WsYyBeforeZyActivity.this, "数据获取失败，请检查您的网络连接");
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastUtils.show(WsYyBeforeZyActivity.this, "数据获取失败，请检查您的网络连接");
			}
		}
	}
}
