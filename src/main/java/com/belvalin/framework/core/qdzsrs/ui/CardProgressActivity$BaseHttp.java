/*
 * Handles the response to the card-progress query. It parses the JSON page result; on "true" it
 * replaces the contents of the activity's progressList and refreshes the adapter, and otherwise it
 * shows the no-data view. It writes straight to the activity's package-visible fields, so the
 * activity's views and adapter must already be set up when a response arrives.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.CardProgressDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class CardProgressActivity$BaseHttp extends BaseJsonHttpRequest {
	final CardProgressActivity activity;
	CardProgressActivity$BaseHttp(CardProgressActivity mactivity, Context context, boolean isShowProgress) {
		super(context, isShowProgress);
		this.activity = mactivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String responseString, JsonObject jobj) {
		// SysJson is inherited from BaseJsonHttpRequest; when it rejects the body, the no-data
		// view is shown and nothing is parsed.
		if (!SysJson(responseString)) {
			activity.notfounddataid.setVisibility(View.VISIBLE); //显示没查到数据的信息提示
			return;
		}
		
		PageResult r = VOUtils.getInstance().fromJson(responseString, PageResult.class);
		if ("true".equals(r.getSuccess())) {
			// The result list is written back to JSON and parsed again with a TypeToken so that
			// its elements come out as CardProgressDTO objects.
			List<CardProgressDTO> rss = (List<CardProgressDTO>) VOUtils.getInstance().fromJson(
					VOUtils.getInstance().toJson(r.getResult().toArray()),
					new TypeToken<List<CardProgressDTO>>() {
					}.getType());
			// clear followed by addAll keeps the same list instance that the adapter holds, so
			// notifyDataSetChanged shows the new rows.
			activity.progressList.clear();
			activity.progressList.addAll(rss);
			activity.adapter.notifyDataSetChanged();
			activity.notfounddataid.setVisibility(View.GONE);
		} else if ("false".equals(r.getSuccess())) {
			ToastUtils
			.show(activity.getApplicationContext(),
					"数据加载完成");
			activity.notfounddataid.setVisibility(View.VISIBLE);
		}

	}
}
