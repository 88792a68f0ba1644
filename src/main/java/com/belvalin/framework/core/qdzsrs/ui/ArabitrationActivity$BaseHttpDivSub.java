/*
 * Handles the reply to submitting the arbitration application. The raw content is logged first. If
 * SysJson accepts it, the content is parsed with org.json: a success value equal to the string
 * "true" shows a success toast and opens HomeActivity, and any other value shows the server's msg
 * text. A parse error, rejected content or a transport failure each end in the same submit-failure
 * toast.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ArabitrationActivity$BaseHttpDivSub extends BaseJsonHttpRequest {
    final ArabitrationActivity activity;

    protected ArabitrationActivity$BaseHttpDivSub(ArabitrationActivity activitiy,
            Context context, boolean showLoading) {
        super(context, showLoading);
        activity = activitiy;
        
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, JsonObject errorResponse) {
         Log.e("demouser", content);
        if (SysJson(content)) {
            try {
                JSONObject json = new JSONObject(content);
                // get returns an Object, and equals("true") holds only for the string "true". A
                // JSON boolean true therefore takes the else branch.
                if (json.get("success").equals("true")) {
                    ToastUtils.show(activity.getApplicationContext(), "提交成功");
                    Intent intent=new Intent(activity,HomeActivity.class);
                    // HomeActivity is started without finishing this activity, so the form remains
                    // on the back stack.
                    activity.startActivity(intent);
                } else {
                    // A missing "msg" key throws JSONException, which is caught below with a
                    // generic failure toast.
                    ToastUtils.show(activity.getApplicationContext(), json.get("msg").toString());
                }
            } catch (JSONException e) {
                // Parse errors are printed, and the user sees a generic failure message.
                e.printStackTrace();
                ToastUtils.show(activity.getApplicationContext(), "提交失败");
            }

        } else {
            ToastUtils.show(activity.getApplicationContext(), "提交失败");
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, JsonObject errorResponse) {
        // The base onFailure is not called; the user only sees the toast.
        ToastUtils.show(activity.getApplicationContext(), "提交失败");
    }
}
