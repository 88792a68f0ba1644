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

	PasswordRequestHandler(ResultLoginActivity paramActivity,
			Context paramContext, boolean paramBoolean) {
		super(paramContext, paramBoolean);
		activity = paramActivity;
	}

	@Override
	public void onSuccess(int paramInt,
			Header[] paramArrayOfHeader, String paramString,
			JsonObject paramJsonObject) {
		if (SysJson(paramString)) {

			ResultDTO localResultDTO = VOUtils.getInstance().fromJson(paramString,
					ResultDTO.class);
			String str = localResultDTO.getSuccess();
			if ("true".equals(str)) {
				SharedPreferences.Editor editor = activity.prefs.edit();
				editor.remove("isLogByFace");
				editor.commit();
				activity.loginRequest(activity.idCard,
						localResultDTO.getMsg());
			} else {
				ToastUtils.show(activity,
						"");
			}
		}
	}
}
