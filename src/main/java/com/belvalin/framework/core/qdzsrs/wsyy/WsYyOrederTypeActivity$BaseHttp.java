/*
 * Response handler for the type-list request. Once SysJson accepts the body, it parses the result
 * array and rebuilds the activity's typeList with one map per entry holding the data01 to data04
 * strings. It then installs a new adapter over that list on the ListView. Clearing typeList first
 * makes a repeated response replace the rows rather than append to them. A JSON error is only
 * logged; entries added before it stay in typeList, but no new adapter is set.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.adapter.WsYyTypeAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WsYyOrederTypeActivity$BaseHttp extends BaseJsonHttpRequest {
  final WsYyOrederTypeActivity activity;

  WsYyOrederTypeActivity$BaseHttp(WsYyOrederTypeActivity activity, Context context, boolean is_show_progress_dialog) {
    super(context, is_show_progress_dialog);
    this.activity = activity;
  }

  @Override public void onSuccess(int statusCode, Header[] headers, String rep_string, JsonObject responseBody) {
    try {
      if(SysJson(rep_string)){
        
      JSONObject rep_object = new JSONObject(rep_string);
      if(rep_object.get("result")!=null){
        JSONArray category = (JSONArray) rep_object.get("result");//取出字段为result的内容
        activity.typeList.clear();
        for (int i = 0; i < category.length(); i++) {
          JSONObject feed = (JSONObject) category.get(i);
          //遍历类型，展示
          Map<String,String> showMap = new HashMap<String,String>();
          // Each entry must have all four keys, because a missing one throws JSONException and
          // stops the loop.
          showMap.put("data01", feed.get("data01").toString());//类型编码
          showMap.put("data02", feed.get("data02").toString());
          showMap.put("data03", feed.get("data03").toString());
          showMap.put("data04", feed.get("data04").toString());//类型名
          activity.typeList.add(showMap);
        }
        activity.typeAdapter = new WsYyTypeAdapter(activity,R.layout.activity_wsyy_type_list_item,activity.typeList);
        activity.id_type_tree.setAdapter(activity.typeAdapter);
      }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }
}
