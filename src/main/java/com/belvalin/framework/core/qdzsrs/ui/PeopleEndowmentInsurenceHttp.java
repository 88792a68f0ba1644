/*
 * Handles the reply to a page request and writes it into the activity's fields. On success it
 * replaces dataList with one map per result entry holding keys data01 to data07, notifies the
 * adapter and ends the refresh animation. A reply that SysJson rejects, or an unsuccessful one
 * while the list is empty, shows the not-found view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PeopleEndowmentInsurenceHttp extends BaseJsonHttpRequest {
    final PeopleEndowmentInsurenceActivity activity;

    PeopleEndowmentInsurenceHttp(
            PeopleEndowmentInsurenceActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response,
                          JsonObject o) {
        try {
            // Only replies that SysJson accepts are parsed as JSON; any other reply goes straight
            // to the not-found view.
            if(SysJson(response)){
                JSONObject jArray = new JSONObject(response);
                Boolean success = (Boolean) jArray.get("success");

                if (success) {
                    JSONArray msgData = (JSONArray) jArray.get("result");
                    // Clearing first keeps only the newest page: moving from page 2 to page 3
                    // replaces page 2's rows rather than adding to them.
                    activity.dataList.clear();
                    for (int i = 0; i < msgData.length(); i++) {
                        JSONObject eachobj = (JSONObject) msgData.get(i);
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("data01", eachobj.get("data01"));
                        map.put("data02", eachobj.get("data02"));
                        map.put("data03", eachobj.get("data03"));
                        map.put("data04", eachobj.get("data04"));
                        map.put("data05", eachobj.get("data05"));
                        map.put("data06", eachobj.get("data06"));
                        map.put("data07", eachobj.get("data07"));

                        activity.dataList.add(map);
                    }

                    activity.listAdapter.notifyDataSetChanged();
                    activity.grxxfindListView.onRefreshComplete();
                } else {
                    // With no rows yet, an unsuccessful reply means there is nothing to show; with
                    // rows present, it is read as the end of the pages, and those rows stay.
                    if (activity.dataList.size() == 0) {
                        activity.notfounddataid.setVisibility(View.VISIBLE);
                    }else{
                        ToastUtils.show(activity,"数据加载完毕");
                        activity.grxxfindListView.onRefreshComplete();
                    }

                }
            }else{
                activity.notfounddataid.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            // A missing key or malformed body ends processing here; the error is only printed, and
            // nothing after the failing step runs.
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, String response, JsonObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, response, errorResponse);
        System.out.println("此处出现了错误");
    }
}
