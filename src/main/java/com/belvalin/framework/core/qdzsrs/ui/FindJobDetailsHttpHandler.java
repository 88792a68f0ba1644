/*
 * Handles the jobs query response by writing directly into the activity's list, page counter and
 * views. When the success flag is "true", the page's jobs are appended, pageIndex moves on by one
 * and the list redraws; "false" ends paging and shows a toast.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class FindJobDetailsHttpHandler extends BaseJsonHttpRequest {
    final FindJobDetailsActivity activity;
    FindJobDetailsHttpHandler(FindJobDetailsActivity activity, Context context, boolean view) {
        super(context, view);
        this.activity = activity;
    }

    @Override public void onSuccess(int statusCode, Header[] headers, String content, JsonObject jsonTemp) {
        if (SysJson(content)) {
            PageResult result = VOUtils.getInstance().fromJson(content, PageResult.class);
            if ("true".equals(result.getSuccess())) {
                // The result list is serialized and parsed again with a TypeToken so that each
                // element becomes a JobsDTO before being appended.
                Object[] array = result.getResult().toArray();
                String jsonTemp_ =
                        VOUtils.getInstance().toJson(array);
                List<JobsDTO> jobArray = VOUtils.getInstance().fromJson(jsonTemp_, new TypeToken<List<JobsDTO>>() {
                }.getType());
                activity.jobs.addAll(jobArray);
                // Only a successful page advances the counter, so the next pull asks for the
                // following page.
                activity.pageIndex = activity.pageIndex + 1;
                activity.jobsAdapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
            } else if ("false".equals(result.getSuccess())) {
                activity.listView.onRefreshComplete();
                // Pulling stays disabled after this, until the spinner listener starts a new
                // sort.
                activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
                // The no-data layout appears only if no page loaded at all; when earlier pages
                // exist, the list stays as it is.
                if (activity.jobs.size() == 0) {
                    activity.layout.setVisibility(View.VISIBLE);
                }
                ToastUtils.show(activity.getApplicationContext(), "数据加载完成");
            }
        }
    }
}
