/*
 * Fetches one query result and shows it as three text labels plus a WsYyView chart inside the
 * fracan frame. onCreate binds the views, reads two intent extras and posts the query. The
 * BaseHttpDiv handler parses the three-row reply into label, amount and time arrays and then
 * builds the chart. An empty result reveals the notfounddataid layout instead, and a success flag
 * other than true shows a toast.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsYyLlcxActivity extends Activity {

	@InjectView(R.id.texttwo)
	public TextView texttwo;
	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.fracan)
	public FrameLayout fracan;
	@InjectView(R.id.textthree)
	public TextView textthree;
	@InjectView(R.id.notfounddataid)
	public RelativeLayout notfounddataid;
	@InjectView(R.id.option_btn)
	public LinearLayout option_btn;
	@InjectView(R.id.textone)
	public TextView textone;

	private String typeOrder, name;
	/**
	 * onSuccess fills these arrays: labels gets one entry per result row, and each of the other
	 * four holds five values.
	 */
	String[] labels, amounts, times, previousAmounts, previousTimes;
	WsYyView trafficView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ws_yy_hospital_llcx);
		// Must run after setContentView so the injected views exist; it also attaches the
		// back-button listener.
		ButterKnife.inject(this);

		Bundle bundle = this.getIntent().getExtras();
		// Both extras must be present: a missing key gives null, and calling toString on it
		// throws.
		this.typeOrder = bundle.get("type_order").toString();
		this.name = bundle.get("name").toString();

		// The query below is sent with condition1 set to 30, and the views are filled only when
		// the reply arrives.
		top_title.setText("流量查询");
		// 初始化叶面赋值
		loadData("30");

		option_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 弹出菜单
				PopMenuUtils.showPopMenu(WsYyLlcxActivity.this, option_btn);
			}
		});
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}

	/**
	 * Posts the fixed business id WSYY100 with time as condition1; BaseHttpDiv, built with
	 * addcache true, handles the reply.
	 */
	private void loadData(String time) {
		AsyncHttpClient client = AsyncHttpClientUtil
				.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "WSYY100");
		params.put("condition1", time);

		client.post(this, BaseURL.jygjQueryUrl,
				params, new BaseHttpDiv(this, true));
	}

	class BaseHttpDiv extends BaseJsonHttpRequest {
		BaseHttpDiv(Context context, boolean addcache) {
			super(context, addcache);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String responseString, JsonObject jsonObject) {
			try {
				// When SysJson returns false, nothing is parsed and no toast is shown.
				if (SysJson(responseString)) {
					JSONObject s = new JSONObject(responseString);
					String ss = "true";
					// Comparing toString with "true" accepts both a JSON boolean true and the
					// string "true". A missing success key throws JSONException, which is caught
					// below.
					if (ss.equals(s.get("success").toString())) {
						if (s.optJSONArray("result") == null
								|| s.optJSONArray("result").length() == 0) {
							notfounddataid.setVisibility(View.VISIBLE);
						} else {
							// From here at least three rows must exist and every named key must be
							// present. Otherwise get throws JSONException, which is caught below,
							// and no chart is added.
							JSONArray ja = (JSONArray) s.get("result");
							labels = new String[3];
							amounts = new String[5];
							times = new String[5];
							previousAmounts = new String[5];
							previousTimes = new String[5];
							// Row 0 alternates keys: amounts[k] comes from data(2k+2) and times[k]
							// from data(2k+3). So k = 2 reads data06 and data07, and k = 4 reads
							// data10 and data11.
							labels[0] = ((JSONObject) ja.get(0)).get("data01")
									.toString();
							amounts[0] = ((JSONObject) ja.get(0)).get("data02")
									.toString();
							times[0] = ((JSONObject) ja.get(0)).get("data03")
									.toString();
							amounts[1] = ((JSONObject) ja.get(0)).get("data04")
									.toString();
							times[1] = ((JSONObject) ja.get(0)).get("data05")
									.toString();
							amounts[2] = ((JSONObject) ja.get(0)).get("data06")
									.toString();
							times[2] = ((JSONObject) ja.get(0)).get("data07")
									.toString();
							amounts[3] = ((JSONObject) ja.get(0)).get("data08")
									.toString();
							times[3] = ((JSONObject) ja.get(0)).get("data09")
									.toString();
							amounts[4] = ((JSONObject) ja.get(0)).get("data10")
									.toString();
							times[4] = ((JSONObject) ja.get(0)).get("data11")
									.toString();

							// Rows 1 and 2 use only the odd keys data03 to data11, with index k
							// reading data(2k+3); row 1 feeds previousAmounts and row 2 feeds
							// previousTimes.
							labels[1] = ((JSONObject) ja.get(1))
									.get("data01").toString();
							previousAmounts[0] = ((JSONObject) ja.get(1))
									.get("data03").toString();
							previousAmounts[1] = ((JSONObject) ja.get(1))
									.get("data05").toString();
							previousAmounts[2] = ((JSONObject) ja.get(1))
									.get("data07").toString();
							previousAmounts[3] = ((JSONObject) ja.get(1))
									.get("data09").toString();
							previousAmounts[4] = ((JSONObject) ja.get(1))
									.get("data11").toString();

							labels[2] = ((JSONObject) ja.get(2))
									.get("data01").toString();
							previousTimes[0] = ((JSONObject) ja.get(2))
									.get("data03").toString();
							previousTimes[1] = ((JSONObject) ja.get(2))
									.get("data05").toString();
							previousTimes[2] = ((JSONObject) ja.get(2))
									.get("data07").toString();
							previousTimes[3] = ((JSONObject) ja.get(2))
									.get("data09").toString();
							previousTimes[4] = ((JSONObject) ja.get(2))
									.get("data11").toString();

							textone.setText(labels[0]);
							texttwo.setText(labels[1]);
							textthree.setText(labels[2]);

							trafficView = new WsYyView(
									WsYyLlcxActivity.this);
							// Passes the five-entry arrays together with a fixed six-entry string
							// list, whose first entry is empty, and a fixed caption.
							trafficView
									.setData(
											amounts,
											new String[] { "", "20", "30",
													"50", "100", "250" },
											times,
											previousAmounts,
											previousTimes,
											"\u6700\u8fd1\u4e09\u5929\u6d41\u91cf\u7edf\u8ba1");

							// Each successful reply adds another chart to fracan; loadData is
							// called only once, from onCreate.
							fracan.addView(trafficView);
						}
					} else {
						ToastUtils.show(WsYyLlcxActivity.this,
								"数据获取失败，请检查网络设置");
					}
				}
			} catch (JSONException e) {
				// Parse failures are only printed, and the screen keeps whatever it already
				// showed.
				e.printStackTrace();
			}
		}
	}

}
