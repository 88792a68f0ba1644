/*
 * Handles the response to one page request. It parses the response into a PageResult, turns the
 * result list into Hba1DTO records, appends them to the activity's items and advances the page
 * index. SysJson decides whether the response is handled at all; when it returns false, no state
 * changes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class ZhiyejieshaoqueryActivity$BaseHttp extends BaseJsonHttpRequest
{
  final ZhiyejieshaoqueryActivity activity;

  ZhiyejieshaoqueryActivity$BaseHttp(ZhiyejieshaoqueryActivity activity, Context context, boolean isFullLoad)
  {
    super(context, isFullLoad);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response, JsonObject jsonObject)
  {
    if (SysJson(response))
    {
      PageResult result = VOUtils.getInstance().fromJson(response, PageResult.class);
      // An empty page shows a toast and disables pulling, so no further pages can be requested;
      // execution still goes on below.
      if (result.getResult().size() == 0)
      {
    	  ToastUtils.show(activity, "未查到数据");
    	  activity.listView.onRefreshComplete();
    	  activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
      }
      // The raw results are written back to JSON and read again with the type token, so each
      // element becomes an Hba1DTO.
      String s = VOUtils.getInstance().toJson(result.getResult().toArray());
      List itemsDTO =(List) VOUtils.getInstance().fromJson(s, new ZhiyejieshaoqueryActivity$BaseHttp$1(this)
      .getType());
      // The no-data layout appears only when nothing was loaded before and this page is also
      // empty; for example, an empty second page leaves it hidden.
      if ((activity.items.size() == 0) && (itemsDTO.size() == 0))
    	  /*--未查到数据--*/
    	  activity.layout.setVisibility(View.VISIBLE);
      activity.items.addAll(itemsDTO);
      // pageIndex grows after every handled response, including empty ones.
      activity.pageIndex += 1;
      activity.adapter.notifyDataSetChanged();
      activity.listView.onRefreshComplete();
    }
  }
}
