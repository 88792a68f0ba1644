package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

/**
 * Handles the submit response. Loading is passed as true to the base request.
 */
class FindjobQzyyActivity$BaseHttp extends BaseJsonHttpRequest {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$BaseHttp(FindjobQzyyActivity activity, Context context, boolean loading) {
        super(context, loading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject reponseJsonObject) {
        // Only a response accepted by SysJson is parsed. Both "true" and "false" show the server
        // message; "true" closes the screen, and "false" leaves the form open to be corrected.
        // Any other success value leaves the screen open with no message.
        if (SysJson(responseString)) {
            ResultDTO result = VOUtils.getInstance().fromJson(responseString, ResultDTO.class);
            if ("true".equals(result.getSuccess())) {
                ToastUtils.show(this.activity.getApplicationContext(), result.getMsg());
                this.activity.finish();
            } else if ("false".equals(result.getSuccess())) {
                ToastUtils.show(this.activity.getApplicationContext(), result.getMsg());
            }
        }
    }
}
