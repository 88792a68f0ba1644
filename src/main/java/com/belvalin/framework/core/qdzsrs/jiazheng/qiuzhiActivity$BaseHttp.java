/*
 * Handles the server's reply to a submitted job-seeking form. The raw response text alone decides
 * the outcome: exactly "1" counts as success, and any other body counts as failure. A transport
 * failure also shows the failure toast, after the base class has handled it.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;

class qiuzhiActivity$BaseHttp extends BaseJsonHttpRequest {
    final qiuzhiActivity activity;

    qiuzhiActivity$BaseHttp(qiuzhiActivity activity, Context context, boolean isShowProgressDialog) {
        super(context, isShowProgressDialog);
        this.activity = activity;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onSuccess(int statusCode, Header[] headers, String response, JsonObject responseJson) {
        // On success the submit button is made unclickable and recoloured, so the same form cannot
        // be posted a second time from this screen.
        if ("1".equals(response)) {
            ToastUtils.show(activity, "已发布成功，如信息无误，将有服务人员电话联系你！");
            activity.qiuzhi.setClickable(false);
            activity.qiuzhi.setBackgroundColor(activity.getResources().getColor(R.color.sort_letter_overlay_text_color));
        } else {
            ToastUtils.show(activity, "提交失败！");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, JsonObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, rawJsonData, errorResponse);
        ToastUtils.show(activity, "提交失败！");
    }
}
