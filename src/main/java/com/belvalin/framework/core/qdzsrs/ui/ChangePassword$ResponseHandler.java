/*
 * Handles the reply to a password change. When SysJson accepts the body and success is "true", it
 * logs the user out, clears the shared client's cookie store, calls AppManager.exitApp and starts
 * LoginActivity with auto-login aimed at HomeActivity. Otherwise it shows the server's message, or
 * a fixed message when there is none. The base onSuccess runs last in every case.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppManager;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.QianfeiResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class ChangePassword$ResponseHandler extends BaseJsonHttpRequest {
	final ChangePassword activity;
	protected ChangePassword$ResponseHandler(ChangePassword changePassword,Context context, boolean isShowProgress) {
		super(context, isShowProgress);
		this.activity = changePassword;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content, JsonObject jsobj) {
		Log.e("dadada", content);
		if (SysJson(content)) {
			QianfeiResult jsonResult = VOUtils.getInstance().fromJson(content, QianfeiResult.class);
			if ("true".equals(jsonResult.getSuccess())) {
				ToastUtils.show(activity.getApplicationContext(), "修改密码成功,退出重新登录");
				((AppContext) activity.getApplication()).logout();
				AsyncHttpClientUtil.getClient(activity.getApplicationContext()).setCookieStore(null);
				AppManager.getInstance().exitApp(activity.getApplicationContext());
				
				Intent intent = new Intent();
				intent.setClass(activity, LoginActivity.class);
				// AUTO is true here, while BaseActivity.IsLogin sends false; CLS names the screen
				// that follows the login.
				intent.putExtra("AUTO", true);
				intent.putExtra("CLS", HomeActivity.class.getName());
				activity.startActivity(intent);
				
				try {
					new Thread().sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else if (jsonResult.getMsg() != null && jsonResult.getMsg().length() > 0) {
				ToastUtils.show(activity.getApplicationContext(), jsonResult.getMsg(), 0);
			} else {
				ToastUtils.show(activity.getApplicationContext(), "新密码不能设置为个人编号", 0);
			}
		}

		// Reached on every path, including when SysJson rejects the body.
		super.onSuccess(statusCode, headers, content, jsobj);
	}
}
