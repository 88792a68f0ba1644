/*
 * Receives the history list requested by ArabitrationBeforeActivitiy. On a page result with
 * success "true", it replaces the activity's beanList with the parsed ArabitrationBean records and
 * puts a new AribirationBeforeAdapter on listView1. A "false" result and a transport failure both
 * show a load-failure toast, while other success values leave the screen unchanged.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.AribirationBeforeAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ArabitrationBean;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class ArabitrationBeforeActivitiy$BaseHttpDiv extends BaseJsonHttpRequest {

	final ArabitrationBeforeActivitiy activity;

	ArabitrationBeforeActivitiy$BaseHttpDiv(ArabitrationBeforeActivitiy activitiy, Context context, boolean loading) {
		super(context, loading);
		activity = activitiy;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content,
			JsonObject errorResponse) {

		if (SysJson(content)) {
			PageResult pagerResult = VOUtils.getInstance().fromJson(content, PageResult.class);
			if ("true".equals(pagerResult.getSuccess())){
				// Filling beanList is what lets startApply proceed, since it returns early while
				// the list is still null.
				activity.beanList =  VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(pagerResult.getResult().toArray()), new TypeToken<List<ArabitrationBean>>(){}.getType());
				
				activity.adapter= new AribirationBeforeAdapter(activity, R.layout.item_history_list, activity.beanList);
				activity.listView1.setAdapter(activity.adapter);
			}else if("false".equals(pagerResult.getSuccess())){
				ToastUtils.show(activity.getApplicationContext(),"数据加载失败");
			}
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			String content, JsonObject errorResponse) {
	    // The base handler runs before the toast is shown.
	    super.onFailure(statusCode, headers, error, content, errorResponse);
		ToastUtils.show(activity.getApplicationContext(), "数据加载失败");
	}
}
