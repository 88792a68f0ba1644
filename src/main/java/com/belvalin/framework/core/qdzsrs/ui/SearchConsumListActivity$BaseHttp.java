/*
 * Handles the reply to one page request of the consumables search. It parses the page, appends its
 * items to the activity's shared consumList, advances pageIndex and stops the pull-to-refresh
 * indicator. It reads and writes the activity's listView, consumList, adapter, layout and
 * pageIndex fields directly, so these must already be set up by onCreate before any reply arrives.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.KA03DTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class SearchConsumListActivity$BaseHttp extends BaseJsonHttpRequest {
  final SearchConsumListActivity activity;

  SearchConsumListActivity$BaseHttp(SearchConsumListActivity activity, Context context, boolean showDialog) {
    super(context, showDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject responseObject) {
    // If SysJson rejects the response, only the refresh indicator is stopped and pageIndex stays put.
    if (SysJson(responseString)) {
      PageResult pageVO = (PageResult) VOUtils.getInstance().fromJson(responseString, PageResult.class);
      // The untyped result list is turned back into JSON and parsed again with a TypeToken, so its
      // elements come back as KA03DTO objects.
      List<KA03DTO> jzls = (List<KA03DTO>) VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(pageVO.getResult().toArray()),
              new TypeToken<List<KA03DTO>>() {
              }.getType());
      // An empty page ends paging: pull-up is disabled so no further request can start. If earlier
      // pages exist, the else branch still runs, adds nothing and raises pageIndex.
      if (pageVO.getResult().size() == 0) {
        activity.listView.onRefreshComplete();
        activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
      }
      // The toast and empty-state layout appear only when no page so far has returned any row.
      if (activity.consumList.size() == 0 && jzls.size() == 0) {
        ToastUtils.show(activity, "未查到数据");
        activity.layout.setVisibility(View.VISIBLE);
      } else {
        activity.consumList.addAll(jzls);
        // Example: the first page arrives with pageIndex 0 and leaves it at 1, so the next pull
        // asks for page 1.
        activity.pageIndex++;
        activity.adapter.notifyDataSetChanged();
        activity.listView.onRefreshComplete();
      }
    } else {
      activity.listView.onRefreshComplete();
    }
  }
}
