/*
 * Checks after login that the device registered for the account matches this handset, and routes
 * the user based on the result. requestImei posts the query. When SysJson accepts the reply,
 * data01 from the first result row is stored in activity.deviceId. A value of "0", or one that
 * differs from NetWorkUtil.getImei, sends the user to SJBDActivity with the bound phone number. A
 * match opens EBTActivity when returnToEbt is set and the launching intent names it, and opens the
 * home screen otherwise. Each route that gets past parsing finishes the activity.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvalin.framework.core.ybt.EBTActivity;
import com.google.gson.JsonObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.ui.SJBDActivity;
import com.belvalin.framework.core.utils.NetWorkUtil;
import com.belvalin.framework.core.utils.ToastUtils;

import java.io.IOException;
import java.net.Socket;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ImeiRequestHandler extends BaseJsonHttpRequest {
	final ResultLoginActivity activity;

	ImeiRequestHandler(ResultLoginActivity activity,
			Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode,
			Header[] headers, String rawJsonResponse,
			JsonObject response) {
		try {
			if (SysJson(rawJsonResponse)) {
				JSONObject json=null;
				try {
					json = new JSONObject(rawJsonResponse);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					// The expected shape is {"result":[{"data01":...}]}. Only the first row is
					// read, so any further rows are ignored.
					JSONArray result = (JSONArray) json.get("result");
					JSONObject row = (JSONObject) result.get(0);		
					activity.deviceId = row.get("data01").toString();
				} catch (JSONException e) {
					// no device in the reply: said, as the login screen does, instead of routing on none
					e.printStackTrace();
					ToastUtils.show(activity.getApplicationContext(), "设备校验失败,请重新登录");
					return;
				}
				
				// Either condition means phone verification comes before anything else: a stored
				// "0", or a stored id that differs from this device's IMEI.
				if (activity.deviceId.equals("0") || !activity.deviceId.equals(NetWorkUtil
						.getImei(activity.getApplicationContext()))) {
					ToastUtils.show(activity.getApplicationContext(),
							"请先验证预留的手机号");
					Intent intent = new Intent(activity,
							SJBDActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("", EBTActivity.class
							.getName());
					bundle.putString("", activity.phoneNumber);
					// The bundle carries the phone number and nextTarget, with which set to "1".
					// checkAccountState's no-phone path uses "4" instead.
					bundle.putBoolean("hasPhoneNum", true);
					bundle.putString("which", "1");
					bundle.putString("", activity.nextTarget);
					intent.putExtras(bundle);
					activity.startActivity(intent);
					// Finishing removes this screen from the back stack, so pressing back in
					// SJBDActivity does not return to it.
					activity.finish();
				} else if (NetWorkUtil.getImei(activity
						.getApplicationContext()).equals(activity.deviceId)) {
					// returnToEbt starts false in the activity and is read only here.
					if (activity.returnToEbt) {

						Socket socket = new Socket();

						try {
							socket.close();

						} catch (IOException e) {

							e.printStackTrace();

						}
						// The EBT route needs the launching intent's extra to name EBTActivity.
						// Any other value opens the home screen.
						if (activity.getIntent() != null) {

							if (activity.getIntent().getStringExtra("")

							.equalsIgnoreCase(EBTActivity.class.getName())) {

								// Every EBTActivity extra comes from the logged-in MobileUserDTO
								// held by AppContext, plus a head-picture URL built from its user
								// key.
								MobileUserDTO user = ((AppContext) activity
										.getApplicationContext())
										.getMobileUser();

								Intent intent = new Intent();

								intent.setClass(activity,
										EBTActivity.class);

								intent.putExtra("uid", user.getUserkey());

								intent.putExtra("memberid", user.getLoginname());

								intent.putExtra("name", user.getName());

								intent.putExtra("medicareCardNo", user.getSbkkh());

								intent.putExtra("address", user.getAddress());

								intent.putExtra("phone", user.getPhone());

								intent.putExtra("", user.getSexcode());

								intent.putExtra(
										"headpic",
										AsyncHttpClientUtil
												.buildUrl(
														activity.getApplicationContext(),
														BaseURL.HEAD_PIC_URL,
														false, user
																.getUserkey()));

								activity.startActivity(intent);

								activity.finish();

								activity.finish();

							} else {
								activity.openHome(activity.nextTarget);
							}

						}

					} else {

						activity.openHome(activity.nextTarget);

					}
				}
				// Runs after both the mismatch and the match branch, so the activity closes
				// whenever a device id was read.
				activity.finish();
			}
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
		}

	}
}
