/*
 * Handles the response that fills the arbitration form's list. When the page result's success is
 * "true", it stores the parsed rows on the activity, builds a new adapter over them and puts it on
 * the shared list view. A "false" result shows a load-failure toast. Any other value, or content
 * that SysJson rejects, changes nothing, and transport failures go only to the base class.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class ArabitrationActivity$BaseHttpDivNew extends BaseJsonHttpRequest {
    final ArabitrationActivity activity;

    /**
     * The activity is kept so the callbacks can write its fields and views; context and loading
     * pass straight to the base request.
     */
    ArabitrationActivity$BaseHttpDivNew(ArabitrationActivity activitiy,
            Context context, boolean loading) {
        super(context, loading);
        activity = activitiy;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String content,
        JsonObject errorResponse) {
        if (SysJson(content)) {
            PageResult pagerResult = VOUtils.getInstance().fromJson(content, PageResult.class);
            if ("true".equals(pagerResult.getSuccess())) {
                // The result is turned back into JSON and parsed with a TypeToken, so the elements
                // come back typed as BC11Vo: the application's company rows.
                activity.companies =
                    VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(pagerResult.getResult().toArray()),
                        new ArabitrationActivity$BaseHttpDivNew$1(this).getType());
                //表格显示
                ArabitrationActivity.adapter=new ArabitrationActivity$AribirationAdapterNew(activity, R.layout.history_showlistview1_item, activity.companies);
                // adapter and listView are static on ArabitrationActivity, so this replaces state
                // shared across instances.
                ArabitrationActivity.listView.setAdapter(ArabitrationActivity.adapter);
                // Height is set after the adapter so the measurement counts the new rows.
                ArabitrationActivity.setListViewHeight(ArabitrationActivity.listView);
               
            } else if ("false".equals(pagerResult.getSuccess())) {
                ToastUtils.show(activity.getApplicationContext(), "数据加载失败");
            }

        }
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, JsonObject errorResponse) {
        super.onFailure(statusCode, headers, error, content, errorResponse);
    }
}
