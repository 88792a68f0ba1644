/*
 * Handles the server reply to a request for an SMS verification code by parsing the body into a
 * ResultDTO and showing the server's message as a toast on the activity that made the request.
 * When the phone field is editable, the reply must first pass SysJson. When the field is locked,
 * the reply is parsed without that check.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class BindHttp extends BaseJsonHttpRequest {
	
	final SJBDActivity activity;

	BindHttp(SJBDActivity activity, Context context, boolean isAlert) {
		super(context, isAlert);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
		Log.e("response", rawJsonResponse);
		// onCreate disables this field for bind types 1 and 3, so this branch covers numbers the
		// user typed in; either way the server message is shown.
		if (activity.bdsj11.isEnabled()) {
			if (this.SysJson(rawJsonResponse)) {
				ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse,
						ResultDTO.class);

				if ("true".equals(resultDTO.getSuccess())) {
					ToastUtils.show(activity.getApplicationContext(),
							resultDTO.getMsg());
				} else {
					ToastUtils.show(activity.getApplicationContext(),
							resultDTO.getMsg());
				}

			}
		} else {
			ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse,
					ResultDTO.class);

			if ("true".equals(resultDTO.getSuccess())) {
				ToastUtils.show(activity.getApplicationContext(),
						resultDTO.getMsg());
			} else {
				ToastUtils.show(activity.getApplicationContext(),
						resultDTO.getMsg());
			}
		}
	}
}
