/*
 * Response handler for the option lists that flags 1 to 4 load. On a reply that passes SysJson it
 * first clears the current options. On success it parses the result into Aa10DTO items and
 * rebuilds the list adapter. A "false" flag shows a toast instead. onFailure only defers to the
 * base class.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.AribitrationChoseAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class Arabitration_Chose_Activity$BaseHttpRequest extends BaseJsonHttpRequest {
	    final Arabitration_Chose_Activity activity;
	    protected Arabitration_Chose_Activity$BaseHttpRequest(Arabitration_Chose_Activity activity, Context context, boolean isShowProgressDialog) {
	        super(context, isShowProgressDialog);
	        this.activity = activity;
	    }

	    @Override
	    public void onSuccess(int statusCode, Header[] headers, String response, JsonObject jsonResponse) {
	        // Unlike the attachment handlers, this one does not call the base onSuccess.
	        if (SysJson(response)) {
	            // Clearing empties the list the current adapter was built on, so a reply that is
	            // not "true" leaves no option for the back key or confirm to return.
	            activity.options.clear();
	            PageResult result = VOUtils.getInstance().fromJson(response, PageResult.class);
	            // Comparing as "true".equals keeps a null success flag from throwing.
	            if ("true".equals(result.getSuccess())) {
	                // options is replaced, not filled, so a new adapter has to be built for the
	                // list to show it.
	                activity.options = VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(result.getResult().toArray()),
	                        new Arabitration_Chose_Activity$BaseHttpRequest$1(this).getType());
	                activity.adapter = new AribitrationChoseAdapter(activity,
	                        R.layout.qz_l_lvtest, activity.options);
	                activity.gradelist.setAdapter(activity.adapter);
	            } else if ("false".equals(result.getSuccess())) {
	                ToastUtils.show(activity.getApplicationContext(), "数据加载失败");
	            }
	        }
	    }

	    @Override
	    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s,
	                          JsonObject jsonObject) {
	        super.onFailure(statusCode, headers, throwable, s, jsonObject);
	    }

	}
