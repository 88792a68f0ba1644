/*
 * Handles the response to one page request of PeopleZYNJActivity. When a successful reply has
 * rows, it refills dataList with one map per row, notifies the adapter, records loadedPageIndex,
 * ends the pull animation and puts the first row's data20 in the header. A successful empty reply
 * only empties the list, and a failure returns pageIndex to the last loaded page.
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

class PeopleZYNJActivity$BaseHttp extends BaseJsonHttpRequest
{
  final PeopleZYNJActivity activity;

  PeopleZYNJActivity$BaseHttp(PeopleZYNJActivity activity, Context context, boolean showProgress)
  {
    super(context, showProgress);
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, JsonObject errorResponse)
  {
    super.onFailure(statusCode, headers, throwable, rawJsonData, errorResponse);
    System.out.println("此处出现了错误");
    // Reverses the listener's step: from page 2 a pull up requests 3, and on failure pageIndex is
    // 2 again.
    this.activity.pageIndex = this.activity.loadedPageIndex;
    this.activity.grxxfindListView.onRefreshComplete();
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response)
  {
    try
    {
      if (SysJson(rawJsonResponse))
      {
        JSONObject json = new JSONObject(rawJsonResponse);
        // get throws JSONException when the "success" or "result" key is missing, which ends in
        // the catch below.
        if ((Boolean)json.get("success"))
        {
          JSONArray resultArray = (JSONArray)json.get("result");
          this.activity.dataList.clear();
          // An empty result skips the loop; the emptied list is then shown and refresh completed.
          if (resultArray.length() > 0)
          {
            for (int i = 0; ; i++)
            {
              if (i >= resultArray.length())
              {
                this.activity.adapter.notifyDataSetChanged();
                this.activity.loadedPageIndex = this.activity.pageIndex;
                this.activity.grxxfindListView.onRefreshComplete();
                if (this.activity.dataList.size() == 0)
                  break;
                // Header text comes from the first row only.
                String titleName = ((Map)this.activity.dataList.get(0)).get("data20").toString();
                this.activity.titleText.setText(titleName);
                break;
              }
              JSONObject item = (JSONObject)resultArray.get(i);
              HashMap map = new HashMap();
              // data01 is yyyyMM, shown as year and month
              String period = (String)item.get("data01");
              // For example "201503" becomes "2015年03月"; fewer than six characters throws
              // StringIndexOutOfBoundsException, which is not a JSONException.
              map.put("data01", period.substring(0, 4) + "年" + period.substring(4, 6) + "月");
              map.put("data02", item.get("data02"));
              map.put("data03", item.get("data03"));
              map.put("data04", item.get("data04"));
              map.put("data05", item.get("data05"));
              map.put("data06", item.get("data06"));
              map.put("data07", item.get("data07"));
              map.put("data08", item.get("data08"));
              map.put("data09", item.get("data09"));
              // Only data02 to data09 and data20 are kept unchanged; any other key in the row is
              // dropped.
              map.put("data20", item.get("data20"));
              this.activity.dataList.add(map);
            }
            // Reached after the loop's break, so the two lines below run only for an empty result.
            return;
          }
          // loadedPageIndex is not updated for an empty page: a pull up from page 4 to an empty
          // page 5 leaves pageIndex at 5, loadedPageIndex at 4 and an empty list.
          this.activity.adapter.notifyDataSetChanged();
          this.activity.grxxfindListView.onRefreshComplete();
        }
        else if (this.activity.dataList.size() == 0)
        {
          // Runs when success is false and no rows are loaded; if rows are loaded, they stay and a
          // toast is shown instead.
          this.activity.layout.setVisibility(View.VISIBLE);
        }
        else
        {
          ToastUtils.show(this.activity, "数据加载完毕");
          this.activity.grxxfindListView.onRefreshComplete();
        }
      }
      else
      {
        // SysJson rejected the response; the only effect is showing the no-data view.
        this.activity.layout.setVisibility(View.VISIBLE);
      }
    }
    catch (JSONException e)
    {
      // Only logs; any rows copied before the failing one remain in dataList.
      e.printStackTrace();
    }
  }
}
