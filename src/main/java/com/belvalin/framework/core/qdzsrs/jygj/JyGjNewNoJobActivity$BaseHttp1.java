/*
 * Handles the category response sent when the activity opens. It fills categories with each
 * entry's data01, data02 and data03 under the keys data1, data2 and data3. It labels up to three
 * tab buttons from data2 and, when any category exists, loads the items of the first one. The tab
 * listener and loadFirstCategory both read this list, so loads that depend on a category wait for
 * this response.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjNewNoJobActivity$BaseHttp1 extends BaseJsonHttpRequest {

    final JyGjNewNoJobActivity activity;

    JyGjNewNoJobActivity$BaseHttp1(JyGjNewNoJobActivity activity, Context context, boolean flag) {
        super(context, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], String response, JsonObject responseJson) {
        try {
            if (SysJson(response)) {
                new ArrayList();
                JSONObject jobject = new JSONObject(response);
                // org.json's get throws JSONException when result is missing, so that case goes to
                // the catch, which prints the trace and leaves categories and the tab labels as
                // they were.
                if (jobject.get("result") != null) {
                    JSONArray result = (JSONArray) jobject.get("result");
                    JSONObject jsob = null;
                    activity.categories = new ArrayList();
                    for (int i = 0; i < result.length(); i++) {
                        jsob = (JSONObject) result.get(i);
                        String str = (String) jsob.get("data02");
                        String data04 = (String) jsob.get("data04");
                        Map map = new HashMap();
                        map.put("data1", (String) jsob.get("data01"));
                        map.put("data2", (String) jsob.get("data02"));
                        map.put("data3", (String) jsob.get("data03"));
                        activity.categories.add(map);
                    }

                    // the first three categories label the tab buttons
                    if (activity.categories.size() > 0) activity.findjob.setText((CharSequence) ((Map) activity.categories.get(0)).get("data2"));
                    if (activity.categories.size() > 1) activity.qichuang.setText((CharSequence) ((Map) activity.categories.get(1)).get("data2"));
                    if (activity.categories.size() > 2) activity.gechuang.setText((CharSequence) ((Map) activity.categories.get(2)).get("data2"));
                    // Example: a result of two entries labels findjob and qichuang, leaves
                    // gechuang's text unchanged, and loads the items of entry 0.
                    if (activity.categories.size() > 0) activity.loadFirstCategory();
                }
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
