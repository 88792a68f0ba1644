/*
 * Handles the server's reply to a submitted verification code. For bind type 3, success opens
 * ChangePasswordActivity with the number and login name, and failure shows a fixed notice. Other
 * types must pass SysJson first. On success the cached system-message entry is dropped and the
 * server message is shown, and only after that dialog answers is the stored user updated, the
 * activity marked bound, an optional next screen launched and the activity finished.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

import java.io.IOException;
import java.net.Socket;

class VerifyHttp extends BaseJsonHttpRequest {

	final SJBDActivity activity;

	VerifyHttp(SJBDActivity activity, Context context, boolean isAlert) {
		super(context, isAlert);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
			JsonObject response) {
		Log.e("sucess", rawJsonResponse);
		if (activity.bindType.equals("3")) {
			ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse, ResultDTO.class);
			// This branch skips the SysJson check and, on failure, shows its own wording instead
			// of the server message.
			if (resultDTO.getSuccess().equals("true")) {
				Intent intent = new Intent(activity,
						ChangePasswordActivity.class);
				intent.putExtra("phoneNum", activity.phoneNumber);
				intent.putExtra("idnum", activity.loginName);
				activity.startActivity(intent);
			} else
				ToastUtils.show(activity.getApplicationContext(), "您输入的验证码有误，请重新验证");
		} else {
			if (SysJson(rawJsonResponse)) {

				ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse, ResultDTO.class);
				VOUtils.getInstance().toJson(resultDTO.getResult());

				if ("true".equals(resultDTO.getSuccess())) {

					((AppContext) activity.getApplication())
							.removeCache(HomeActivity.sysMsgKey);

					AlertDialogUtils.getInstance(activity, false).showMessage(
							resultDTO.getMsg(), new VOData() {

								@Override
								public void onResult(String v) {
									MobileUserDTO user = ((AppContext) activity
											.getApplication()).getMobileUser();

									// The cached user gets the newly bound number and is saved
									// back through login as JSON, so later reads of the mobile
									// user include it.
									user.setPhone(activity.phoneNumber);

									((AppContext) activity.getApplication())
											.login(VOUtils.getInstance().toJson(user));

									// Result code 100 reports success to the activity that started
									// this one, and bound stops onDestroy from logging a type 1
									// user out.
									activity.setResult(100);
									activity.bound = true;

									// The CLS extra names a class to open next; it is loaded by
									// name and given the user's key, login name, name, card
									// number, address, sex, phone and a photo URL built from the
									// user key.
									if (StringUtils.isNotEmpty(activity.getIntent()
											.getStringExtra("CLS"))) {
										Socket server = new Socket();
										try {
											server.close();
										} catch (IOException e) {
											e.printStackTrace();
										}
										// A missing class is caught and ignored, so no screen
										// opens but the activity still finishes below.
										try {
											Intent intent = new Intent(
													activity,
													Class.forName(activity
															.getIntent()
															.getStringExtra(
																	"CLS")));
											intent.putExtra("uid",
													user.getUserkey());
											intent.putExtra("memberid",
													user.getLoginname());
											intent.putExtra("name",
													user.getName());
											intent.putExtra("medicareCardNo",
													user.getSbkkh());
											intent.putExtra("address",
													user.getAddress());
											intent.putExtra("sex",
													user.getSexcode());
											intent.putExtra("phone",
													user.getPhone());
											intent.putExtra(
													"headpic",
													AsyncHttpClientUtil.buildUrl(
															activity.getApplicationContext(),
															BaseURL.getSbkPhotoUrl,
															false,
															user.getUserkey()));
											activity.startActivity(intent);
										} catch (ClassNotFoundException e) {
										}
									}
									activity.finish();
								}
							});
				} else {
					// On failure the server message is shown and the user stays on this screen to
					// try again.
					AlertDialogUtils.getInstance(activity, false).showMessage(
							resultDTO.getMsg(), new VOData() {

								@Override
								public void onResult(String v) {

								}
							});
				}

			}
		}
	}
}
