/*
 * Lets a user look up their appointments by ID number and phone and, in one mode, cancel one.
 * onCreate reads the title and mode from the launching intent and pre-fills both fields from the
 * logged-in user. submit swaps the form for the result panel and calls queryAppointments, and
 * BaseHttp turns the reply into rows in dataList shown through WsYyWdListAdapter. In mode 1 a
 * tapped row asks for confirmation, is remembered in selectedView, and its data01 value goes to
 * cancelAppointment, whose reply BaseHttpDiv uses to restyle that same row.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.WsYyWdListAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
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

public class WsYyWdyyActivity extends Activity {
	@InjectView(R.id.listviewlinear) public LinearLayout listviewlinear;
	@InjectView(R.id.cardnumid) public EditText cardnumid;
	@InjectView(R.id.top_title)	public TextView top_title;
	@InjectView(R.id.phonenumid)public EditText phonenumid;
	@InjectView(R.id.notfounddataid) public RelativeLayout notfounddataid;
	@InjectView(R.id.couldqxListview) public ListView couldqxListview;
	@InjectView(R.id.top_linear)public LinearLayout top_linear;
	@InjectView(R.id.option_btn) public LinearLayout option_btn;

	/**
	 * Replaced with a new instance on every successful query reply.
	 */
	WsYyWdListAdapter adapter;
	/**
	 * Rows keyed data01 to data07; list positions match ListView positions, so a clicked position
	 * indexes straight into it.
	 */
	List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();

	// "flag" extra: 0 queries without status, 1 queries with status "1" and allows cancelling
	int queryType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyy_wdyy_layout);
        ButterKnife.inject(this);
        // getExtras is dereferenced directly, so the launching intent must carry extras; a missing
        // "flag" reads as 0.
        Bundle bundle = getIntent().getExtras();
		top_title.setText(bundle.getString("them"));
		queryType = bundle.getInt("flag");

		MobileUserDTO user = ((AppContext)getApplicationContext()).getMobileUser();
		// Without a logged-in user both fields stay empty, and submit refuses until they are typed
		// in.
		if (user != null) {
			cardnumid.setText(user.getLoginname());
			phonenumid.setText(user.getPhone());
		}

		option_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PopMenuUtils.showPopMenu(WsYyWdyyActivity.this, option_btn);
			}
		});
	}

    @OnClick(R.id.top_back)
    public void topBack() {
        onBackPressed();
    }

    @OnClick(R.id.qxsubmit)
    public void submit() {
        // Both fields must be non-empty; spaces count as content because nothing is trimmed.
        if (cardnumid.getText().toString().length() > 0 && phonenumid.getText().toString().length() > 0) {
			// The panels switch before the request is sent, and a flag other than 0 or 1 still
			// switches them but sends no query.
			top_linear.setVisibility(View.GONE);
			listviewlinear.setVisibility(View.VISIBLE);
			//进行网络请求
			if (queryType == 0) {
				queryAppointments(cardnumid.getText().toString(), phonenumid.getText().toString(), null);
			} else if (queryType == 1) {
				queryAppointments(cardnumid.getText().toString(), phonenumid.getText().toString(), "1");
			}

		} else {
			ToastUtils.show(this,"请输入您的证件信息");
		}
    }

	/**
	 * Posts the cancel request for one appointment id. The reply goes to BaseHttpDiv, which acts
	 * on selectedView rather than on the id, so the row tapped last is the one restyled.
	 */
	public void cancelAppointment(String id) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "WSYYXXQX");
		params.put("condition1", id);
		client.post(this, BaseURL.WSYY_CANCEL_URL, params, new BaseHttpDiv(this, true));
	}

	/**
	 * Handles the cancel reply: when success is true it marks the remembered row as cancelled,
	 * otherwise it shows the server's msg text.
	 */
	class BaseHttpDiv extends BaseJsonHttpRequest {
		public BaseHttpDiv(Context context, boolean isShow) {
			super(context, isShow);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String str, JsonObject json) {
			if (SysJson(str)) {
				try {
					JSONObject jsonObject = new JSONObject(str);
					// The cast requires success to be a JSON boolean; a missing key throws
					// JSONException, which is only printed.
					Boolean bl = (Boolean) jsonObject.get("success");
					if (bl) {
						selectedView.setSelected(false);

						// 修改预约回复的状态和完成按钮的状态
						TextView timetv = (TextView) selectedView.findViewById(R.id.wsyywdyy_timetvdiv);
						TextView tv3 = (TextView) selectedView.findViewById(R.id.wsyywdyy_tv3);
						Button okbtn = (Button) selectedView.findViewById(R.id.wsbsqk_okbtn);
						// 初始化状态
						tv3.setText("取消");
						// Hides the time line and shows the done button without letting it be
						// clicked, so the row reads as cancelled.
						timetv.setVisibility(View.GONE);
						okbtn.setVisibility(View.VISIBLE);
						okbtn.setClickable(false);
						ToastUtils.show(WsYyWdyyActivity.this,"您的预约已取消");
					} else {
						Log.e("dd","kankan");
						ToastUtils.show(WsYyWdyyActivity.this, jsonObject.get("msg").toString());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("错误","99999");
			}
		}
	}

	/**
	 * Handles the query reply: each object in result becomes a map with data01 to data06 copied as
	 * strings and data07 set to the mode, for example "1" for a query that allows cancelling.
	 */
	class BaseHttp extends BaseJsonHttpRequest {
		public BaseHttp(Context context, boolean isShow) {
			super(context, isShow);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String str, JsonObject json) {
			if (SysJson(str)) {
				try {
					JSONObject Obj = new JSONObject(str);
					Boolean bl = (Boolean) Obj.get("success");
					if (bl) {
						JSONArray array = (JSONArray) Obj.get("result");
						// dataList is not cleared first, so a second submit appends its rows after
						// those of the first.
						for (int i = 0; i < array.length(); i++) {
							JSONObject ob = (JSONObject) array.get(i);
							Map<String, String> map = new HashMap<String, String>();

							map.put("data01", ob.get("data01").toString());
							map.put("data02", ob.get("data02").toString());
							map.put("data03", ob.get("data03").toString());
							map.put("data04", ob.get("data04").toString());
							map.put("data05", ob.get("data05").toString());
							map.put("data06", ob.get("data06").toString());
							map.put("data07", queryType + "");

							dataList.add(map);
						}

						// A new adapter is built over the same list after each reply.
						adapter = new WsYyWdListAdapter(WsYyWdyyActivity.this, R.layout.wsyy_wdyy_list_item, dataList);
						couldqxListview.setAdapter(adapter);

						// Only mode 1 lists get the tap-to-cancel handler; mode 0 rows only
						// display.
						if (queryType == 1) {
							couldqxListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
									// Stored before the dialog shows so that BaseHttpDiv can
									// update this row once the cancel reply arrives.
									selectedView = view;
									final AlertDialog.Builder builder = new AlertDialog.Builder(WsYyWdyyActivity.this);
									builder.setTitle("提示");
									builder.setMessage("您确定取消已选预约吗？");

									//设置返回按钮
									builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											builder.create().dismiss();
										}
									});

									//设置确定按钮
									builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// data01 is taken as the appointment id, and position
											// is the tapped row: position 2 cancels the third map
											// in dataList.
											String appointmentId = dataList.get(position).get("data01");
											cancelAppointment(appointmentId);
											builder.create().dismiss();
										}
									});
									builder.show();
								}
							});
						}
					} else {
						// Shown when success is false; a successful reply with an empty result
						// shows an empty list instead.
						notfounddataid.setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * status goes out as condition3: null in mode 0 and "1" in mode 1, while idNum and phoneNum
	 * become condition1 and condition2.
	 */
	public void queryAppointments(String idNum, String phoneNum, String status) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "WSYY005");
		params.put("condition1", idNum);
		params.put("condition2", phoneNum);
		params.put("condition3", status);
		client.post(this, BaseURL.WSYY_QUERY_URL, params,
				new BaseHttp(this, true));
	}

	/**
	 * Last row tapped in the list. It is written by the item click handler and read by
	 * BaseHttpDiv, and it stays null until a row is tapped.
	 */
	View selectedView;
}
