/*
 * Handles the reply to the activity's profile query. When the success flag is set, it
 * Base64-decodes the result field, decrypts it with TriDes, parses the plain text as a JSON array,
 * and copies each element's data11 to data16 into the activity's fields and widgets. Failures
 * either show a toast or only print a stack trace. It writes straight into the owning activity, so
 * that activity's EditTexts and spinner must already exist when the reply arrives.
 */
package com.belvalin.framework.core.demo;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirolio.pay.dncryp.BASE64Encoder;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.pay.TriDes;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CompletePersonInfoAcitivty$BaseHttp extends BaseJsonHttpRequest {
    final CompletePersonInfoAcitivty activity;

    CompletePersonInfoAcitivty$BaseHttp(CompletePersonInfoAcitivty activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s, JsonObject jsonObject) {
        Log.e("result", s);
        String s1 = null;
        try {
            // Nothing happens unless SysJson accepts the raw reply; a JSONException anywhere
            // below, such as a missing key, is caught at the end and only printed.
            if (SysJson(s)) {
                JSONObject jsonObject1 = new JSONObject(s);
                Boolean success = (Boolean) jsonObject1.get("success");
                if (success) {
                    String result = (String) jsonObject1.get("result");
                    byte[] keyByte = new BASE64Encoder().decode(result);
                    try {
                        TriDes triDes = new TriDes();
                        byte[] bytes = triDes.decrypt(keyByte);
                        s1 = new String(bytes);
                        Log.e("s1", s1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(activity, "数据获取失败");
                        return;
                    }
                    // Each array element overwrites the same activity fields, so with several
                    // elements the last one wins, and with an empty array the fields keep their
                    // earlier values.
                    JSONArray jsonObject2 = new JSONArray(s1);
                    for (int j = 0; j < jsonObject2.length(); j++) {
                        JSONObject jsonObject3 = (JSONObject) jsonObject2.get(j);
                        activity.data11 = (String) jsonObject3.get("data11");
                        activity.data12 = (String) jsonObject3.get("data12");
                        activity.data13 = (String) jsonObject3.get("data13");
                        activity.data14 = (String) jsonObject3.get("data14");
                        // data15 is taken as a position in the relation spinner, so "2" selects
                        // the third option. A non-numeric value makes Integer.valueOf throw
                        // NumberFormatException, which the JSONException catch does not handle.
                        if (StringUtils.isNotEmpty(jsonObject3.get("data15").toString())) {
                            activity.relationCode = jsonObject3.get("data15").toString();
                            int selectint = Integer.valueOf(jsonObject3.get("data15").toString());
                            activity.relationSpinner.setSelection(selectint, true);
                        } else {
                            activity.relationSpinner.setSelection(0, true);
                        }
                        activity.data16=(String)jsonObject3.get("data16");
                    }
                    // The text fields are filled once, after the loop, from the last values
                    // copied.
                    activity.etData11.setText(activity.data11);
                    activity.etData12.setText(activity.data12);
                    activity.etData13.setText(activity.data13);
                    activity.etData14.setText(activity.data14);
                    activity.etData16.setText(activity.data16);
                } else {
                    ToastUtils.show(activity, "数据获取失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, String s, JsonObject jsonObject) {
        super.onFailure(i, headers, throwable, s, jsonObject);
    }
}
