/*
 * Handles the reply to cancelSubscription. When success is not boolean true it shows a failure
 * toast. Otherwise it shows a success toast and calls loadSummary, so the summary and then the
 * detail list are fetched again. Unlike the two query handlers, it parses the body without calling
 * SysJson first.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjSubFragment2$BaseHttp1 extends BaseJsonHttpRequest {

	final JyGjSubFragment2 fragment;

	JyGjSubFragment2$BaseHttp1(JyGjSubFragment2 fragment, Context context, boolean mark) {
		super(context, mark);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String data, JsonObject jsonObject) {
		try {
			JSONObject json = new JSONObject(data);
			if (!json.get("success").equals(true)) {
				ToastUtils.show(fragment.getActivity(), "取消订阅失败");
			} else {
				ToastUtils.show(fragment.getActivity(), "取消订阅成功");
				fragment.loadSummary();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
