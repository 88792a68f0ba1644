/*
 * Handles the reply to the profile submission. It parses the body into a ResultDTO via VOUtils,
 * shows a success toast and closes the activity when the success field is the string "true", and
 * shows a failure toast otherwise.
 */
package com.belvalin.framework.core.demo;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class CompletePersonInfoAcitivty$CommitHttp extends BaseJsonHttpRequest {
    final CompletePersonInfoAcitivty activity;

    CompletePersonInfoAcitivty$CommitHttp(CompletePersonInfoAcitivty activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s, JsonObject jsonObject) {
        Log.e("result", s);
        if (SysJson(s)) {
            ResultDTO resultDTO = VOUtils.getInstance().fromJson(s, ResultDTO.class);
            // The comparison is made on the string "true", so a null success value counts as
            // failure instead of throwing.
            if ("true".equals(resultDTO.getSuccess())) {
                ToastUtils.show(activity.getApplicationContext(), "提交成功");
                // finish runs 1000 ms later through a Handler, leaving the screen open briefly
                // after the toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                    }
                }, 1000);
            } else {
                ToastUtils.show(activity.getApplicationContext(), "提交失败,请稍后再试");
            }
        } else {
            ToastUtils.show(activity.getApplicationContext(), "提交失败,请稍后再试");
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, String s, JsonObject jsonObject) {
        super.onFailure(i, headers, throwable, s, jsonObject);
    }
}
