/*
 * Shows the processing steps of one case and lets the user submit a licence date for a step.
 * onCreate reads the extras data01 to data04 and sends the first three as conditions in a JYGJ004
 * post. BaseHttp turns the "result" array into itemList, installs the adapter, reveals tjcl and
 * sets the row click handler. A click on a row with a non-empty data04 opens one of two dialogs.
 * One is the reused date dialog, whose input goes out through addLicenseDate as JYGJ010 and is
 * answered in BaseHttpTime. The other is a plain message. tjcl forwards data04 to
 * JyGjTiaoListActivity.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.JyGJFindProgressAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JyGjFindNewActivity extends BaseActivity {

	/**
	 * This view is inflated once and reused by every date dialog. It must be detached from its
	 * previous dialog before it can be passed to setView again.
	 */
	LinearLayout dialogView;

	@InjectView(R.id.listview)
	public ListView list;

	@InjectView(R.id.tjcl)
	public Button tjcl;

	@InjectView(R.id.topView)
	public TextView title;

	/**
	 * These are the three query conditions, taken from extras data01 to data03.
	 */
	private String firstParam;
	private String secondParam;
	private String thirdParam;

	/**
	 * This value comes from extra data04 and is never sent in a query. openConditionList hands it
	 * on as data11.
	 */
	private String passThroughParam;

	/**
	 * Each successful response replaces itemList. Click handlers index into it by list position,
	 * so it must stay in step with the adapter's rows.
	 */
	List<Map<String, String>> itemList;
	JyGJFindProgressAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_jygj_findprogress);
		ButterKnife.inject(this);

		title.setText("办理流程");

		Bundle bunple = this.getIntent().getExtras();
		// All four keys must be present. get returns null for a missing key, and toString on it
		// throws before the list loads.
		firstParam = bunple.get("data01").toString();
		secondParam = bunple.get("data02").toString();
		thirdParam = bunple.get("data03").toString();

		passThroughParam = bunple.get("data04").toString();

		// The view is inflated with no parent so it can later be attached to a dialog.
		dialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.jygj_findtime_dialog, null); // 将布局文件转换为视图
		// This runs after injection because the response handler uses list and tjcl.
		loadFindList(firstParam, secondParam, thirdParam);

	}

	/**
	 * 加载查询过程list
	 */
	private void loadFindList(String firstParam, String secondParam, String thirdParam) {
		// Posts business id JYGJ004 with the three conditions. BaseHttp handles the reply, with
		// the loading dialog flag set.
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "JYGJ004");
		params.put("condition1", firstParam);
		params.put("condition2", secondParam);
		params.put("condition3", thirdParam);
		client.post(this, BaseURL.JYGJ_FIND_PROGRESS, params, new BaseHttp(this, true));

	}

	/**
	 * 提交营业执照日期
	 */
	final void addLicenseDate(String firstParam, String secondParam) {
		// condition1 is the clicked row's data01 and condition2 is the typed date text.
		// BaseHttpTime handles the reply.
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "JYGJ010");
		params.put("condition1", firstParam);
		params.put("condition2", secondParam);
		client.post(this, BaseURL.JYGJ_LICENSE_DATE, params, new BaseHttpTime(this, true));
	}

	/**
	 * json解析list
	 * 
	 */
	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context context, boolean showLoadingDialog) {
			super(context, showLoadingDialog);
		}

		/**
		 * This rebuilds itemList from "result", each row under the response's own keys. data04 is
		 * the step's hint, which the adapter and the click handler read.
		 */
		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject responseJson) {

			try {
				if (SysJson(responseString)) {
					List<String> firms = new ArrayList<String>();

					JSONObject json = new JSONObject(responseString);

					// org.json's get throws JSONException for a missing key rather than returning
					// null. A response without "result" therefore ends in the catch below.
					if (json.get("result") != null) {
						JSONArray arr = (JSONArray) json.get("result");
						itemList = new ArrayList<Map<String, String>>();
						for (int i = 0; i < arr.length(); i++) {
							JSONObject object = (JSONObject) arr.get(i);
							// JSON null becomes an empty string, so {"data01":null} stores "". A
							// missing key throws instead and drops the whole list.
							String vs2 = object.get("data01") == JSONObject.NULL ? "" : (String) object.get("data01");
							String vs3 = object.get("data02") == JSONObject.NULL ? "" : (String) object.get("data02");
							String vs5 = object.get("data03") == JSONObject.NULL ? "" : (String) object.get("data03");
							String vs6 = object.get("data04") == JSONObject.NULL ? "" : (String) object.get("data04");

							Map<String, String> item = new HashMap<String, String>();
							item.put("data01", vs2);
							item.put("data02", vs3);
							item.put("data03", vs5);

							item.put("data04", vs6);

							itemList.add(item);

						}

						// A new adapter wraps the freshly built itemList on every successful load.
						adapter = new JyGJFindProgressAdapter(JyGjFindNewActivity.this, R.layout.jygj_findlist_item,
								itemList);
						list.setAdapter(adapter);
						// The condition-list button appears only after a list has loaded.
						tjcl.setVisibility(View.VISIBLE);
						list.setOnItemClickListener(new OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

								// This is the response's data04 field. Rows where it is empty do
								// nothing on click.
								String status = itemList.get(position).get("data04");
								// status is empty when data04 was null or "" in the response.
								if (status.length() > 0) {
									AlertDialog.Builder builder = new AlertDialog.Builder(JyGjFindNewActivity.this);
									builder.setTitle("提示：");
									// The dialog type is chosen by the text the adapter put in the
									// row's quality view, not by data04.
									TextView statusName = (TextView) view.findViewById(R.id.quality);

									if ("先办理营业执照".equals(statusName.getText().toString())) {
										// 对话框被取消时视图仍挂在旧对话框上，复用前先移除
										if (dialogView.getParent() != null) {
											((ViewGroup) (dialogView.getParent())).removeView(dialogView);
										}
										builder.setView(dialogView).setPositiveButton("确定", new OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int which) {

												EditText etDate = (EditText) dialogView.findViewById(R.id.et_licensedata);
												// Any typed character counts as input, including
												// spaces.
												int isInp = etDate.getText().length();
												if (isInp > 0) {
													addLicenseDate(itemList.get(position).get("data01"), etDate
															.getText().toString());
													((ViewGroup) (dialogView.getParent())).removeView(dialogView);
													// In both branches dialogView is detached first, so
													// the next click can reuse it. AlertDialog's buttons
													// dismiss the dialog by default, so after the toast
													// the user must tap the row again.
													dialog.dismiss();
												} else {
													((ViewGroup) (dialogView.getParent())).removeView(dialogView);
													ToastUtils.show(JyGjFindNewActivity.this, "请输入营业执照时间");

												}

											}
										});

										// Each click builds and shows a new dialog around the same
										// dialogView.
										builder.show();

									} else {
										// Other rows show their data04 text as a message with a
										// button that only closes the dialog.
										builder.setMessage(itemList.get(position).get("data04"))
												.setPositiveButton("确定", null).show();

									}

								}

							}
						});

					}
				}
			} catch (JSONException e) {
				// A parse failure is only logged, and the list keeps whatever it showed before.
				e.printStackTrace();
			}
		}

	}

	/**
	 * json解析time
	 * 
	 */
	class BaseHttpTime extends BaseJsonHttpRequest {

		public BaseHttpTime(Context context, boolean showLoadingDialog) {
			super(context, showLoadingDialog);
		}

		/**
		 * The toast appears only when "success" is a JSON boolean true. A string "true" fails the
		 * equals check, and a missing key throws into the catch.
		 */
		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject responseJson) {

			try {
				if (SysJson(responseString)) {
					List<String> firms = new ArrayList<String>();

					JSONObject json = new JSONObject(responseString);
					Object success = json.get("success");

					if (success.equals(true)) {
						ToastUtils.show(JyGjFindNewActivity.this, "营业执照日期添加成功");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Opens the condition list and passes data04 from this screen's extras as data11.
	 */
	@OnClick(R.id.tjcl)
	public void openConditionList() {
		Intent intent = new Intent(this, JyGjTiaoListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("data11", passThroughParam);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@OnClick(R.id.back)
	public void goBack() {
		onBackPressed();
	}

	@OnClick(R.id.home)
	public void goHome() {
		// CLEAR_TOP finishes the activities above an existing HomeActivity in the task. BackHome
		// is set to "1".
		Intent i = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivity(i);
	}

}
