/*
 * Handles the response to one page request. When SysJson accepts the body and success is true, it
 * replaces the activity's records with the page's rows, formatting the month field and copying the
 * others under their own keys. Otherwise it shows the no-data layout or a toast. The success
 * branch, both success-false branches and the JSON error path end the list's refresh state through
 * onRefreshComplete.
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

class PeopleShiYeInforeActivity$BaseHttp extends BaseJsonHttpRequest {
  final PeopleShiYeInforeActivity activity;

  PeopleShiYeInforeActivity$BaseHttp(PeopleShiYeInforeActivity activity, Context context, boolean showLoading) {
    super(context, showLoading);
    this.activity = activity;
  }

  public void onSuccess(int statusCode, Header[] headers, String s, JsonObject jsonObject) {
    try {
      if (SysJson(s)) {
        JSONObject jsonObj = new JSONObject(s);
        if ((Boolean) jsonObj.get("success")) {
          JSONArray array = (JSONArray) jsonObj.get("result");
          // Cleared before filling, so each response replaces the shown rows instead of appending
          // to them.
          activity.records.clear();
          if (array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
              JSONObject item = (JSONObject) array.get(i);
              Map<String, Object> record = new HashMap<String, Object>();
              // data01 must be a string of at least six characters, read as four of year then two
              // of month: 201503 becomes 2015年03月. A shorter value throws
              // StringIndexOutOfBoundsException.
              String data01 = (String) item.get("data01");
              String dataTemp = data01.substring(0, 4) + "年" + data01.substring(4, 6) + "月";
              record.put("data01", dataTemp);
              // The remaining fields keep their keys: data02 through data11 and data20 are copied
              // as they are.
              record.put("data02", item.get("data02"));
              record.put("data03", item.get("data03"));
              record.put("data04", item.get("data04"));
              record.put("data05", item.get("data05"));
              record.put("data06", item.get("data06"));
              record.put("data07", item.get("data07"));
              record.put("data08", item.get("data08"));
              record.put("data09", item.get("data09"));
              record.put("data10", item.get("data10"));
              record.put("data11", item.get("data11"));
              record.put("data20", item.get("data20"));
              activity.records.add(record);
            }
          }
          // This path never changes noLayout, so an empty result array only empties the list, and
          // the layout stays in whatever state it was already in.
          activity.adapter.notifyDataSetChanged();
          activity.grxxfindListView.onRefreshComplete();
        } else {
          // With success false, an empty list means no page has been loaded yet, so the no-data
          // layout appears; if rows are already shown, they stay and a toast is shown instead.
          if(activity.records.size()==0){
            activity.noLayout.setVisibility(View.VISIBLE);
            activity.grxxfindListView.onRefreshComplete();
          }else {
            ToastUtils.show(activity, "数据加载完毕");
            activity.grxxfindListView.onRefreshComplete();
          }
        }
      } else {
        activity.noLayout.setVisibility(View.VISIBLE);
      }
    } catch (JSONException e) {
      // Thrown for unparseable text or a missing key; the adapter is refreshed against whatever
      // records holds at that point, and no toast is shown.
      e.printStackTrace();
      activity.adapter.notifyDataSetChanged();
      activity.grxxfindListView.onRefreshComplete();
    }
  }

  /**
   * Runs the base class's failure handling, then prints a line to standard output; the list and
   * its refresh state are not touched here.
   */
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String string, JsonObject jsonObject) {
    super.onFailure(statusCode, headers, throwable, string, jsonObject);
    System.out.println("此处出现了错误");
  }

}
