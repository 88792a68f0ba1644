/*
 * Handles the reply to one page request from the resume list. A success reply is parsed into a
 * PageResult, its rows are appended to the activity's resumes, and pageIndex advances. A reply
 * whose success flag is "false" is taken as the end of the data. The handler writes straight into
 * the activity's resumes, pageIndex, adapter, pullListView and layout.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.RelationDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class FindJobHasResumeActivity$BaseHttp extends BaseJsonHttpRequest {
    final FindJobHasResumeActivity activity;

    FindJobHasResumeActivity$BaseHttp(FindJobHasResumeActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int ret, Header[] head, String str, JsonObject bootJson) {
        // When SysJson rejects the reply, nothing below runs and the activity's state is left
        // unchanged.
        if (SysJson(str)) {
            PageResult result = VOUtils.getInstance().fromJson(str, PageResult.class);
            if ("true".equals(result.getSuccess())) {
                // The result array is turned back into JSON and parsed again with the TypeToken
                // type, so Gson builds each element as a RelationDTO.
                List<RelationDTO> resumesList = (List) VOUtils.getInstance().fromJson(VOUtils.getInstance()
                        .toJson(result.getResult().toArray()), new FindJobHasResumeActivity$BaseHttp$1(this)
                        .getType());
                this.activity.resumes.addAll(resumesList);
                // pageIndex moves on only after a page has been added, so a reply that is not a
                // success leaves the next request on the same page.
                this.activity.pageIndex = (1 + this.activity.pageIndex);
                this.activity.adapter.notifyDataSetChanged();
                this.activity.pullListView.onRefreshComplete();
            } else if ("false".equals(result.getSuccess())) {
                this.activity.pullListView.onRefreshComplete();
                this.activity.pullListView.setMode(PullToRefreshBase.Mode.DISABLED);
                ToastUtils.show(this.activity.getApplicationContext(), "数据加载完成");
                if (this.activity.resumes.size() == 0)
                    this.activity.layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
