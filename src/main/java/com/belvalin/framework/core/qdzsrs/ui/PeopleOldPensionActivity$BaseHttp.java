/*
 * Handles the reply to each pension detail page request by replacing the activity's items with
 * that page's rows and notifying the adapter, so the list shows one page at a time. Each branch of
 * onSuccess, the JSONException handler and onFailure end the list's pull-to-refresh state, so the
 * list leaves its refreshing state after every reply.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 扩展 BaseJsonHttpRequest 重载几个方法 使得请求中
// 抽象出的比较固定的业务提前到这里来

class PeopleOldPensionActivity$BaseHttp extends BaseJsonHttpRequest
{
    final PeopleOldPensionActivity activity;
    
    PeopleOldPensionActivity$BaseHttp(final PeopleOldPensionActivity activity, final Context context, final boolean isShowProgressDialog) {
        super(context, isShowProgressDialog);
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(final int statusCode, final Header[] array, final String s, final JsonObject jsonObject) {
        try {
            // When SysJson rejects the text, the no-data layout is shown and items are not
            // touched.
            if (this.SysJson(s)) {
                final JSONObject json = new JSONObject(s);
                // A missing success or result key, or a row without one of data01 to data25,
                // throws JSONException. items may then hold only the rows read so far, and the
                // catch still shows them through notifyDataSetChanged.
                if ((Boolean)json.get("success")) {
                    final JSONArray jsonArray = (JSONArray)json.get("result");
                    // Clearing happens only on a successful reply, so other outcomes keep the
                    // previous page on screen.
                    this.activity.items.clear();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject row = (JSONObject)jsonArray.get(i);
                            // Each row is copied into a map of the 25 keys data01 to data25.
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
                            hashMap.put("data11", row.get("data11"));
                            hashMap.put("data12", row.get("data12"));
                            hashMap.put("data13", row.get("data13"));
                            hashMap.put("data14", row.get("data14"));
                            hashMap.put("data15", row.get("data15"));
                            hashMap.put("data16", row.get("data16"));
                            hashMap.put("data17", row.get("data17"));
                            hashMap.put("data18", row.get("data18"));
                            hashMap.put("data19", row.get("data19"));
                            hashMap.put("data20", row.get("data20"));
                            hashMap.put("data21", row.get("data21"));
                            hashMap.put("data22", row.get("data22"));
                            hashMap.put("data23", row.get("data23"));
                            hashMap.put("data24", row.get("data24"));
                            hashMap.put("data25", row.get("data25"));
                            this.activity.items.add(hashMap);
                        }
                        // The adapter was built over this same items list in onCreate, so
                        // notifying it is enough. A page with rows also hides the no-data layout.
                        this.activity.adapter.notifyDataSetChanged();
                        this.activity.noLayout.setVisibility(View.GONE);
                        this.activity.grxxfindListView.onRefreshComplete();
                    }
                    else {
                        // 列表已清空，需通知并结束刷新状态
                        this.activity.adapter.notifyDataSetChanged();
                        // An empty page leaves noLayout as it was, so an empty list can appear
                        // without the no-data layout.
                        this.activity.grxxfindListView.onRefreshComplete();
                    }
                }
                else if (this.activity.items.size() == 0) {
                    this.activity.noLayout.setVisibility(View.VISIBLE);
                    this.activity.grxxfindListView.onRefreshComplete();
                }
                else {
                    // With rows already shown, a not-success reply is reported by a toast as the
                    // end of data, and the list is kept.
                    ToastUtils.show(this.activity, "数据加载完毕");
                    this.activity.grxxfindListView.onRefreshComplete();
                }
            }
            else {
                this.activity.noLayout.setVisibility(View.VISIBLE);
                this.activity.grxxfindListView.onRefreshComplete();
            }
        }
        catch (JSONException ex) {
            // Parse errors are printed, the adapter is notified of the list contents and the refresh is ended.
            ex.printStackTrace();
            this.activity.adapter.notifyDataSetChanged();
            this.activity.grxxfindListView.onRefreshComplete();
        }
    }
    
    @Override
    public void onFailure(final int statusCode, final Header[] array, final Throwable t, final String s, final JsonObject jsonObject) {
        // Handling is left to the base class. This handler prints and ends the
        // refresh here.
        super.onFailure(statusCode, array, t, s, jsonObject);
        System.out.println("此处出现了错误");
        // pageIndex is not moved back here, so the next pull continues from the page the listener
        // set.
        this.activity.grxxfindListView.onRefreshComplete();
    }
}
