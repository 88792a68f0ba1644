/*
 * Handles the response to the card check that verifyCard posts. When SysJson accepts the body and
 * its success value reads as true, it calls bindSocialSecurity to send the second request.
 * Otherwise it shows a failure dialog whose button closes the activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class YLCheckNewActivity$BaseHttp1
        extends BaseJsonHttpRequest {
    final YLCheckNewActivity activity;

    protected YLCheckNewActivity$BaseHttp1(YLCheckNewActivity activity, Context context, boolean isShowProgress) {
        super(context, isShowProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, JsonObject jsonObject) {
        super.onSuccess(statusCode, headers, content, jsonObject);
        if (SysJson(content)) {
            try {
                JSONObject json = new JSONObject(content);
                // A JSON boolean true and the string "true" both pass. A missing key throws
                // JSONException, and no dialog is shown.
                if ("true".equals(String.valueOf(json.get("success")))) {
                    this.activity.bindSocialSecurity();
                    return;
                }
                // Any value other than true lands here, including false or a JSON null, whose
                // string form is "null".
                AlertDialog failDialog = new AlertDialog.Builder(this.activity).create();
                failDialog.setTitle("提示");
                failDialog.setMessage("认证失败，请使用本人的银行卡进行实名认证！");
                failDialog.setButton("确定", new YLCheckNewActivity$BaseHttp1$1(this));
                failDialog.show();
                return;
            } catch (JSONException e) {
                // A body that fails to parse is only logged, and the user sees no dialog.
                e.printStackTrace();
            }
        }
    }
}
