/*
 * Handles the server's reply to a remove-favourite post: when SysJson accepts the raw text, it
 * parses it into a PageResult and toasts whether cancelling the favourite succeeded.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class RemoveFavoriteHttp extends BaseJsonHttpRequest {

	final FindJobComInfoActivity activity;

	RemoveFavoriteHttp(FindJobComInfoActivity activity, Context context,
			boolean flag) {
		super(context, flag);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJsonData,
			JsonObject response) {
		if (this.SysJson(rawJsonData)) {
			PageResult result = VOUtils.getInstance().fromJson(rawJsonData, PageResult.class);
			// Only the exact string "true" counts as success, so null or any other value shows the
			// failure toast.
			if ("true".equals(result.getSuccess())) {
				ToastUtils.show(this.activity, "取消收藏成功");
			} else {
				ToastUtils.show(this.activity, "取消收藏失败");
			}
		}
	}
}
