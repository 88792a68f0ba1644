/*
 * Handles the reply to the save request. When SysJson accepts the body, the body is parsed into a
 * PageResult and its success string decides the toast. The activity closes after both "true" and
 * "false".
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class FindJobTrainResumeAddActivity$BaseHttp extends BaseJsonHttpRequest {
    final FindJobTrainResumeAddActivity activity;

    public FindJobTrainResumeAddActivity$BaseHttp(FindJobTrainResumeAddActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject jsonObject) {
        // Nothing is shown and the activity stays open when SysJson rejects the body.
        if (SysJson(responseString)) {
            PageResult rs = VOUtils.getInstance().fromJson(responseString, PageResult.class);
            // success is compared as a string; any value other than "true" or "false" leaves the
            // screen open with no toast.
            if ("true".equals(rs.getSuccess())) {
                ToastUtils.show(activity.getApplicationContext(), "保存成功");
                activity.finish();
            } else if ("false".equals(rs.getSuccess())) {
                // The activity is closed even on a failed save, so anything the user entered is
                // dropped.
                ToastUtils.show(activity.getApplicationContext(), "保存失败");
                activity.finish();
            }
        }
    }
}
