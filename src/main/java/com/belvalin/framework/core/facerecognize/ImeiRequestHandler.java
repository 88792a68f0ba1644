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

	ImeiRequestHandler(ResultLoginActivity paramActivity,
			Context paramContext, boolean paramBoolean) {
		super(paramContext, paramBoolean);
		activity = paramActivity;
	}

	@Override
	public void onSuccess(int paramInt,
			Header[] paramArrayOfHeader, String paramString,
			JsonObject paramJsonObject) {
		try {
			if (SysJson(paramString)) {
				JSONObject localJsonObject1=null;
				try {
					localJsonObject1 = new JSONObject(paramString);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					JSONArray localJsonobject2 = (JSONArray) localJsonObject1.get("result");
					JSONObject localJsonobject3 = (JSONObject) localJsonobject2.get(0);		
					activity.deviceId = localJsonobject3.get("data01").toString();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				if (activity.deviceId.equals("0") || !activity.deviceId.equals(NetWorkUtil
						.getImei(activity.getApplicationContext()))) {
					ToastUtils.show(activity.getApplicationContext(),
							"请先验证预留的手机号");
					Intent localIntent2 = new Intent(activity,
							SJBDActivity.class);
					Bundle localBundle2 = new Bundle();
					localBundle2.putString("", EBTActivity.class
							.getName());
					localBundle2.putString("", activity.phoneNumber);
					localBundle2.putBoolean("hasPhoneNum", true);
					localBundle2.putString("which", "1");
					localBundle2.putString("", activity.nextTarget);
					localIntent2.putExtras(localBundle2);
					activity.startActivity(localIntent2);
					activity.finish();
				} else if (NetWorkUtil.getImei(activity
						.getApplicationContext()).equals(activity.deviceId)) {
					if (activity.returnToEbt) {

						Socket socket = new Socket();

						try {
							socket.close();

						} catch (IOException e) {

							e.printStackTrace();

						}
						if (activity.getIntent() != null) {

							if (activity.getIntent().getStringExtra("")

							.equalsIgnoreCase(EBTActivity.class.getName())) {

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
				activity.finish();
			}
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
		}

	}
}
