/*
 * Response handler for the attachment query. On a successful reply it turns the page result into a
 * List<BC12> and stores it in the activity. It then builds and sets a fresh adapter, and shows the
 * empty-state layout only when the list is empty. A reply that fails SysJson, or whose success
 * flag is not "true", only shows the empty-state layout and leaves the previous rows in the list.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class ArabitrationFJActivity$BaseHttpDiv extends BaseJsonHttpRequest {
	    final ArabitrationFJActivity activity;

	    protected ArabitrationFJActivity$BaseHttpDiv(ArabitrationFJActivity activity, Context context, boolean isShowProgressDialog) {
	        super(context, isShowProgressDialog);
	        this.activity = activity;
	    }

	    @Override
	    public void onSuccess(int statusCode, Header[] headers, String response,
	                          JsonObject jsonResponse) {
	        // The base handler runs before the reply is parsed.
	        super.onSuccess(statusCode, headers, response, jsonResponse);
	        if (SysJson(response)) {
	            PageResult result = VOUtils.getInstance().fromJson(response, PageResult.class);
	            // The success flag is compared as the text "true"; any other value counts as
	            // failure.
	            if (result.getSuccess().equals("true")) {
	                //附件列表
	                activity.attachments = VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(result.getResult().toArray()),new ArabitrationFJActivity$BaseHttpDiv$1(this).getType());
	                // A new adapter is built because attachments now points to a new list, and the
	                // old adapter still holds the previous one (an empty list clears the rows).
	                activity.adapter = new ArabitrationFJActivity$AribirationFJAdapter(activity, R.layout.qz_fj_item,activity.attachments);
	                activity.listfj.setAdapter(activity.adapter);
	                // Example: three records hide the empty-state layout, and zero records show
	                // it.
	                activity.notfounddataid.setVisibility(activity.attachments.size() > 0 ? View.GONE : View.VISIBLE);
	            } else {
	                activity.notfounddataid.setVisibility(View.VISIBLE);
	            }
	        } else {
	            activity.notfounddataid.setVisibility(View.VISIBLE);
	        }
	    }

	}
