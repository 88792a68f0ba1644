/*
 * Handles the reply to a file upload from the arbitration form. The base onSuccess runs first.
 * Then, for content SysJson accepts, a page result with success "true" shows an upload-success
 * toast and clears the file-type and file-name text views so the next attachment starts blank.
 * "false" shows a load-failure toast, and other values do nothing.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class ArabitrationActivity$BaseHttpFJDivNew extends BaseJsonHttpRequest {
    final ArabitrationActivity activity;

    protected ArabitrationActivity$BaseHttpFJDivNew(ArabitrationActivity activitiy,
            Context context, boolean loading) {
        super(context, loading);
        activity = activitiy;
    }
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, String content,
        JsonObject errorResponse) {
        super.onSuccess(statusCode, headers, content, errorResponse);
        if (SysJson(content)) {
            PageResult pagerResult = VOUtils.getInstance().fromJson(content, PageResult.class);
            if ("true".equals(pagerResult.getSuccess())) {
                
                ToastUtils.show(activity.getApplicationContext(), "文件上传成功");
                activity.textViewfjlx.setText("");
                activity.textViewwjmc.setText("");
                
            } else if ("false".equals(pagerResult.getSuccess())) {
                ToastUtils.show(activity.getApplicationContext(), "数据加载失败");
            }

        }
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, JsonObject errorResponse) {
        // Upload failures get no toast here, only whatever the base handler does.
        super.onFailure(statusCode, headers, error, content, errorResponse);
    }
}
