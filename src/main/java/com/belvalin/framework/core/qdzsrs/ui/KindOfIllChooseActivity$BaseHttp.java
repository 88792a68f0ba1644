/*
 * Handles each search reply for KindOfIllChooseActivity: it ends the refresh animation, parses an
 * accepted reply into a PageResult, then either shows the no-data state or appends the rows and
 * advances the page counter. It writes straight to the activity's items, pageIndex, adapter and
 * layout, so the next loadData request depends on this class.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class KindOfIllChooseActivity$BaseHttp extends BaseJsonHttpRequest {
    final KindOfIllChooseActivity activity;

    KindOfIllChooseActivity$BaseHttp(KindOfIllChooseActivity activity, Context context, boolean hasTips) {
        super(context , hasTips);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response, JsonObject jsonObject) {
        // Every reply hides the loading header, so the list can be pulled again.
        this.activity.pullListView.onRefreshComplete();
        if (this.SysJson(response)) {
            PageResult pageResult = VOUtils.getInstance().fromJson(response, PageResult.class);
            List result = pageResult.getResult();
            // The no-data state appears only when nothing has loaded yet and this page is empty.
            // In every other case pageIndex rises: after a first page of 10 rows it becomes 1, and
            // the next pull asks for page 1.
            if ((this.activity.items.size() == 0) && (result.size() == 0)) {
                ToastUtils.show(this.activity, "未查到数据");
                this.activity.layout.setVisibility(View.VISIBLE);
            } else {
                this.activity.items.addAll(result);
                this.activity.pageIndex++;
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
