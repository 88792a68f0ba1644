/*
 * Handles the item-list response for the selected category. On an accepted response with a result
 * array, it rebuilds listItems from each entry's data01 id and collects the data02 labels into a
 * parallel list. It then installs a new adapter and row click listener on the policy list and
 * hides the no-data layout. A response without result shows the no-data layout, and a parse
 * failure also clears the list. listItems and the labels share indexes, which the row click
 * listener relies on.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.JyGjListAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjNewNoJobActivity$BaseHttp extends BaseJsonHttpRequest {

    final JyGjNewNoJobActivity activity;

    JyGjNewNoJobActivity$BaseHttp(JyGjNewNoJobActivity activity, Context context, boolean flag) {
        super(context, flag);
        this.activity = activity;
    }

    /**
     * 重写父类的方法
     */
    @Override
    public void onSuccess(int statusCode, Header headers[], String response, JsonObject responseJson) {
        try {
            // When SysJson does not accept the response, nothing on screen changes and the list
            // keeps its previous contents.
            if (SysJson(response)) {
                List<String> list = new ArrayList();
                JSONObject jobject = new JSONObject(response);
                // opt returns null for a missing key instead of throwing, so an absent result
                // reaches the else branch rather than the catch.
                if (jobject.opt("result") != null) {
                    JSONArray result = (JSONArray) jobject.get("result");
                    JSONObject jsob = null;
                    activity.listItems = new ArrayList();
                    for (int i = 0; i < result.length(); i++) {
                        jsob = (JSONObject) result.get(i);
                        String str = (String) jsob.get("data02");
                        String data04 = (String) jsob.get("data04");
                        Map map = new HashMap();
                        map.put("data1", (String) jsob.get("data01"));
                        activity.listItems.add(map);
                        list.add(str);
                    }

                    // A new adapter and listener are made for each response, replacing those of
                    // the previous category.
                    activity.listAdapter = new JyGjListAdapter(activity, R.layout.jygj_policy_list_item, list);
                    activity.policy.setAdapter(activity.listAdapter);
                    activity.policy.setDivider(null);
                    activity.policy.setOnItemClickListener(new JyGjNewNoJobActivity$BaseHttp$1(this));
                    activity.noLayout.setVisibility(View.GONE);
                } else {
                    activity.noLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException jsonexception) {
            // Parse errors are printed, the list is cleared and the no-data layout is shown.
            jsonexception.printStackTrace();
            activity.listItems = new ArrayList();
            activity.policy.setAdapter(null);
            activity.noLayout.setVisibility(View.VISIBLE);
        }
    }
}
