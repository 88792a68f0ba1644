/*
 * Handles the reply to requestCode, the step that follows a face match. When SysJson accepts the
 * reply and success is "true", the isLogByFace preference is removed. The reply's msg then serves
 * as the password for loginRequest with the saved idCard. Otherwise a toast is shown.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class PasswordRequestHandler extends BaseJsonHttpRequest {
	final ResultLoginActivity activity;

	PasswordRequestHandler(ResultLoginActivity activity,
			Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode,
			Header[] headers, String rawJsonResponse,
			JsonObject response) {
		if (SysJson(rawJsonResponse)) {

			ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse,
					ResultDTO.class);
			String success = resultDTO.getSuccess();
			if ("true".equals(success)) {
				// commit writes the removal synchronously, so it is stored before the login
				// request is posted.
				SharedPreferences.Editor editor = activity.prefs.edit();
				editor.remove("isLogByFace");
				editor.commit();
				activity.loginRequest(activity.idCard,
						resultDTO.getMsg());
			} else {
				ToastUtils.show(activity,
						"");
			}
		}
	}
}
