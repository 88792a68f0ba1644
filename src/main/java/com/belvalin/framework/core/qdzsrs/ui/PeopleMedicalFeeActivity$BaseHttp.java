/*
 * Handles the reply to each fee page request and updates the activity's list, counters and footer
 * button from it. Rows of a successful reply are appended to the activity's items, so pages
 * accumulate. A failed request or an unreadable reply moves pageIndex back for a retry.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.adapter.PeopleMedicalFeeAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 扩展 BaseJsonHttpRequest 重载几个方法 使得请求中
// 抽象出的比较固定的业务提前到这里来

class PeopleMedicalFeeActivity$BaseHttp extends BaseJsonHttpRequest
{
    final PeopleMedicalFeeActivity activity;
    
    PeopleMedicalFeeActivity$BaseHttp(final PeopleMedicalFeeActivity activity, final Context context, final boolean isShowProgressDialog) {
        super(context, isShowProgressDialog);
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String s, final JsonObject jsonObject) {
        try {
            // When SysJson rejects the text, the no-data layout is shown and nothing else changes.
            if (this.SysJson(s)) {
                final JSONObject json = new JSONObject(s);
                // A missing success or result key, or a row lacking any of data01 to data10, makes
                // org.json throw JSONException, which the catch below turns into a retry prompt.
                // Rows added before the throw stay in items.
                if ((Boolean)json.get("success")) {
                    final JSONArray jsonArray = (JSONArray)json.get("result");
                    // This is integer division: 5 rows with pageSize 2 give 5 / 2 + 1 = 3.
                    this.activity.pageCount = jsonArray.length() / this.activity.pageSize + 1;
                    this.activity.resultCount = jsonArray.length();
                    this.activity.lastResultCount = jsonArray.length();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject row = (JSONObject)jsonArray.get(i);
                            // Each row becomes a map of the ten keys data01 to data10 and is
                            // appended after the rows of earlier pages.
                            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                            hashMap.put("data01", row.get("data01"));
                            hashMap.put("data02", row.get("data02"));
                            hashMap.put("data03", row.get("data03"));
                            hashMap.put("data04", row.get("data04"));
                            hashMap.put("data05", row.get("data05"));
                            hashMap.put("data06", row.get("data06"));
                            hashMap.put("data07", row.get("data07"));
                            hashMap.put("data08", row.get("data08"));
                            hashMap.put("data09", row.get("data09"));
                            hashMap.put("data10", row.get("data10"));
                            this.activity.items.add(hashMap);
                        }
                        // A new adapter over the same items list is set for every non-empty page,
                        // which also redraws the rows appended above.
                        this.activity.adapter = new PeopleMedicalFeeAdapter(this.activity.items, this.activity);
                        this.activity.people_injobyanglao.setAdapter(this.activity.adapter);
                        PeopleMedicalFeeActivity.setListViewHeightBasedOnChildren(this.activity.people_injobyanglao);
                        this.activity.button_click1.setVisibility(View.VISIBLE);
                        this.activity.button_click1.setText("点击加载更多信息");
                    }
                    else {
                        // An empty page disables the footer button, so tapping it requests no
                        // further page.
                        this.activity.button_click1.setVisibility(View.VISIBLE);
                        this.activity.button_click1.setText("没有更多信息需要加载");
                        this.activity.button_click1.setClickable(false);
                    }
                }
                else if (this.activity.lastResultCount == 0) {
                    this.activity.noLayout.setVisibility(View.VISIBLE);
                }
                else {
                    this.activity.button_click1.setVisibility(View.VISIBLE);
                    this.activity.button_click1.setText("没有更多信息需要加载");
                    this.activity.button_click1.setClickable(false);
                }
            }
            else {
                this.activity.noLayout.setVisibility(View.VISIBLE);
            }
        }
        catch (JSONException ex) {
            // A reply that cannot be read moves the page back, so the next tap asks for it again.
            ex.printStackTrace();
            --this.activity.pageIndex;
            this.activity.button_click1.setText("信息加载失败，点击重新加载");
        }
    }
    
    @Override
    public void onFailure(final int statusCode, final Header[] array, final Throwable t, final String s, final JsonObject jsonObject) {
        // A failed request moves the page back, as an unreadable reply does.
        super.onFailure(statusCode, array, t, s, jsonObject);
        System.out.println("此处出现了错误");
        --this.activity.pageIndex;
        this.activity.button_click1.setText("信息加载失败，点击重新加载");
    }
}
