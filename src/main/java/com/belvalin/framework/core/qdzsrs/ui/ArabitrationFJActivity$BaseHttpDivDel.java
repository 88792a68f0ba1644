/*
 * Response handler for an attachment delete. On a successful reply it shows a toast and reloads
 * the list for the same personId and serialNo. The screen is then refreshed by BaseHttpDiv rather
 * than edited in place. A reply that fails SysJson or reports failure shows the empty-state
 * layout.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class ArabitrationFJActivity$BaseHttpDivDel extends BaseJsonHttpRequest {
	    final ArabitrationFJActivity activity;
	    protected ArabitrationFJActivity$BaseHttpDivDel(ArabitrationFJActivity activity, Context context, boolean isShowProgressDialog) {
	        super(context, isShowProgressDialog);
	        this.activity = activity;
	    }

	    @Override
	    public void onSuccess(int statusCode, Header[] headers, String response,
	                          JsonObject jsonResponse) {
	        super.onSuccess(statusCode, headers, response, jsonResponse);
	        if (SysJson(response)) {
	            PageResult result = VOUtils.getInstance().fromJson(response, PageResult.class);
	            if (result.getSuccess().equals("true")) {
	                // The reload is a new request, so the deleted row stays visible until that
	                // reply arrives.
	                ToastUtils.show(activity,"附件删除成功");
	                // serialNo is passed as empty when no "lsh" extra was given, as on the
	                // first load.
	                activity.loadAttachments(activity.personId,activity.serialNo == null ? "" : activity.serialNo);
	            } else {
	                activity.notfounddataid.setVisibility(View.VISIBLE);
	            }
	        } else {
	            activity.notfounddataid.setVisibility(View.VISIBLE);
	        }
	    }

	}
